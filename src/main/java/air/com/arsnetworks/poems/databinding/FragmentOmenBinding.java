/*
 * Binds fragment_omen: under a LinearLayout root it exposes a button for a new omen, close and
 * share icons, and two text views. Inflation always goes through bind, which checks the five ids
 * in field order. It either returns a holder with all of them set or throws NullPointerException
 * naming the first id that is not present.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_omen.
 */
public final class FragmentOmenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnNewOmen;

  /**
   * The voice-list and settings dialogs use the same R.id.iv_close. Here it must be an ImageView
   * inside fragment_omen.
   */
  public final ImageView ivClose;

  public final ImageView ivShare;

  public final TextView tvOmen;

  public final TextView tvResult;

  private FragmentOmenBinding(LinearLayout rootView, Button btnNewOmen, ImageView ivClose,
      ImageView ivShare, TextView tvOmen, TextView tvResult) {
    this.rootView = rootView;
    this.btnNewOmen = btnNewOmen;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.tvOmen = tvOmen;
    this.tvResult = tvResult;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOmenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params and passes false. The single addView below is
   * therefore the only attachment, and the root is never added twice.
   */
  public static FragmentOmenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_omen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOmenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_new_omen;
      Button btnNewOmen = ViewBindings.findChildViewById(rootView, id);
      if (btnNewOmen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_omen;
      TextView tvOmen = ViewBindings.findChildViewById(rootView, id);
      if (tvOmen == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new FragmentOmenBinding((LinearLayout) rootView, btnNewOmen, ivClose, ivShare, tvOmen,
          tvResult);
    }
    // Only the first failure is reported. With btn_new_omen and tv_result both absent, the message
    // names btn_new_omen, because the block exits at that first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
