/*
 * Exposes the adapter_poet_item layout as a LinearLayout root plus image views iv_bookmark and
 * iv_poet and text views tv_cats and tv_name. Every instance comes from bind, reached directly or
 * through inflate, so the layout's ids are checked once and the fields never hold null.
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
 * View binding for adapter_poet_item.
 */
public final class AdapterPoetItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; the binding holds only these view references and no other state.
   */
  public final ImageView ivBookmark;

  public final ImageView ivPoet;

  public final TextView tvCats;

  public final TextView tvName;

  private AdapterPoetItemBinding(LinearLayout rootView, ImageView ivBookmark, ImageView ivPoet,
      TextView tvCats, TextView tvName) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivPoet = ivPoet;
    this.tvCats = tvCats;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent; attaching the root is left to the caller.
   */
  public static AdapterPoetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterPoetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_poet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterPoetItemBinding bind(View rootView) {
    int id;
    // Order matters only for reporting: when several ids are absent, the earliest in this sequence
    // is the one named in the exception.
    missingId: {
      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.tv_cats;
      TextView tvCats = ViewBindings.findChildViewById(rootView, id);
      if (tvCats == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked at compile time and fails at run time for any other
      // root class.
      return new AdapterPoetItemBinding((LinearLayout) rootView, ivBookmark, ivPoet, tvCats,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
