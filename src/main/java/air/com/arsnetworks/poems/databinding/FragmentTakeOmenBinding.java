/*
 * Wraps the fragment_take_omen layout. bind finds the btn_take_omen Button and the iv_close
 * ImageView under a FrameLayout root and keeps them in final fields, while inflate builds the tree
 * first and can attach it to a parent.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_take_omen.
 */
public final class FragmentTakeOmenBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button btnTakeOmen;

  public final ImageView ivClose;

  private FragmentTakeOmenBinding(FrameLayout rootView, Button btnTakeOmen, ImageView ivClose) {
    this.rootView = rootView;
    this.btnTakeOmen = btnTakeOmen;
    this.ivClose = ivClose;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentTakeOmenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTakeOmenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view as the layout root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_take_omen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTakeOmenBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id naming
    // the missing view. For example, the message ends in id/iv_close when only the button is
    // found.
    missingId: {
      id = R.id.btn_take_omen;
      Button btnTakeOmen = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOmen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new FragmentTakeOmenBinding((FrameLayout) rootView, btnTakeOmen, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
