/*
 * Holds typed references to the views of the dialog_message layout, so callers reach the icon,
 * message and title without their own lookups. Both inflate overloads end in bind, which resolves
 * each required child by id. It either builds the holder or throws, naming the first absent id.
 * The constructor is private, so every instance has all three views set.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_message.
 */
public final class DialogMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private DialogMessageBinding(LinearLayout rootView, ImageView ivIcon, TextView tvMessage,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  public static DialogMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the layout params fit it, and attaching is always done
    // separately below. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMessageBinding((LinearLayout) rootView, ivIcon, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
