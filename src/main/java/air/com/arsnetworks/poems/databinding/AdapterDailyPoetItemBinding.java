/*
 * Gives typed access to the adapter_daily_poet_item layout: a FrameLayout root plus a card, two
 * images and a text view found under it. Both inflate overloads end in bind, so one lookup routine
 * checks every id and the private constructor only ever receives non-null views.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for adapter_daily_poet_item.
 */
public final class AdapterDailyPoetItemBinding implements ViewBinding {
  /**
   * Must be a FrameLayout; bind casts the passed root to that type, so binding a view of another
   * class throws ClassCastException after the lookups succeed.
   */
  private final FrameLayout rootView;

  public final CardView cvPoetItem;

  public final ImageView ivPoet;

  public final ImageView ivSelect;

  public final TextView tvName;

  private AdapterDailyPoetItemBinding(FrameLayout rootView, CardView cvPoetItem, ImageView ivPoet,
      ImageView ivSelect, TextView tvName) {
    this.rootView = rootView;
    this.cvPoetItem = cvPoetItem;
    this.ivPoet = ivPoet;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdapterDailyPoetItemBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated standalone and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static AdapterDailyPoetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_daily_poet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterDailyPoetItemBinding bind(View rootView) {
    int id;
    // Lookups run in field order cv_poet_item, iv_poet, iv_select, tv_name, and the first null
    // breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.cv_poet_item;
      CardView cvPoetItem = ViewBindings.findChildViewById(rootView, id);
      if (cvPoetItem == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterDailyPoetItemBinding((FrameLayout) rootView, cvPoetItem, ivPoet, ivSelect,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
