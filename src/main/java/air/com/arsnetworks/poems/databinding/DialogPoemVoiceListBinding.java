/*
 * Wraps the dialog_poem_voice_list layout and exposes its close icon and list as typed fields.
 * Inflation goes through bind, which looks up the close icon first and then the list. When both
 * are absent, only the close icon's id is named in the exception. A holder exists only when both
 * lookups succeed.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_poem_voice_list.
 */
public final class DialogPoemVoiceListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final RecyclerView rvPersonList;

  private DialogPoemVoiceListBinding(LinearLayout rootView, ImageView ivClose,
      RecyclerView rvPersonList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPersonList = rvPersonList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPoemVoiceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPoemVoiceListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_poem_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPoemVoiceListBinding bind(View rootView) {
    int id;
    // A break out of this labeled block leaves id set to the lookup that failed, and the code
    // after the block turns it into a readable resource name.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_person_list;
      RecyclerView rvPersonList = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogPoemVoiceListBinding((LinearLayout) rootView, ivClose, rvPersonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
