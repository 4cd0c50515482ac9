/*
 * Provides typed fields for the dialog_change_list layout: a LinearLayout root holding a check
 * box, a close image and two text views. An instance is built only by bind, either directly on an
 * existing view or after one of the inflate overloads creates it, and bind checks each child id
 * before construction.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_change_list.
 */
public final class DialogChangeListBinding implements ViewBinding {
  /**
   * Private, with getRoot as its sole accessor; typed LinearLayout because bind casts the supplied
   * root to it.
   */
  private final LinearLayout rootView;

  public final CheckBox cbNotShow;

  public final ImageView ivClose;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private DialogChangeListBinding(LinearLayout rootView, CheckBox cbNotShow, ImageView ivClose,
      TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.cbNotShow = cbNotShow;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller places the root.
   */
  public static DialogChangeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangeListBinding bind(View rootView) {
    int id;
    // Ids are checked as cb_not_show, iv_close, tv_message, tv_title; the first null ends the
    // block with id left on that view.
    missingId: {
      id = R.id.cb_not_show;
      CheckBox cbNotShow = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      return new DialogChangeListBinding((LinearLayout) rootView, cbNotShow, ivClose, tvMessage,
          tvTitle);
    }
    // getResourceName converts the numeric id into its resource name so the error text identifies
    // the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
