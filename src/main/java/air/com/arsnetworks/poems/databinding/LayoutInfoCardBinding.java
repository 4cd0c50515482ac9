/*
 * Wraps the layout_info_card layout: an icon ImageView and two TextViews, tv_title and tv_info,
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind resolves iv_icon,
 * tv_info and tv_title in that order and builds the binding only when all three exist.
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
 * View binding for layout_info_card.
 */
public final class LayoutInfoCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvInfo;

  public final TextView tvTitle;

  private LayoutInfoCardBinding(LinearLayout rootView, ImageView ivIcon, TextView tvInfo,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutInfoCardBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflater without layout parameters for the root, so its layout_
    // attributes are discarded.
    return inflate(inflater, null, false);
  }

  public static LayoutInfoCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so bind gets it back directly. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInfoCardBinding bind(View rootView) {
    int id;
    // A break leaves id on the view that was not found. With only tv_title absent, the exception
    // names id/tv_title.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutInfoCardBinding((LinearLayout) rootView, ivIcon, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
