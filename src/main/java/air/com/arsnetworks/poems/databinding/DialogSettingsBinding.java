/*
 * Gives typed access to the dialog_settings layout: a FrameLayout with id container and a close
 * icon, under a LinearLayout root. The inflate overloads produce the root view and hand it to
 * bind. bind resolves both children in order and throws NullPointerException with the resource
 * name of the first one not found.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_settings.
 */
public final class DialogSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout here, while FragmentPoetMenuBinding reads the same R.id.container as a
   * ScrollView; the id constant is shared, but the type is fixed per layout.
   */
  public final FrameLayout container;

  public final ImageView ivClose;

  private DialogSettingsBinding(LinearLayout rootView, FrameLayout container, ImageView ivClose) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  public static DialogSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogSettingsBinding((LinearLayout) rootView, container, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
