/*
 * Holds typed references to the root LinearLayout and five child views of the
 * adapter_daily_poem_item layout. Callers either inflate the layout with one of the inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up each child by
 * id and only then calls the private constructor, so every public field of a returned instance is
 * non-null.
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
 * View binding for adapter_daily_poem_item.
 */
public final class AdapterDailyPoemItemBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivPoet;

  public final TextView tvCat;

  public final TextView tvDate;

  public final TextView tvPoet;

  public final TextView tvVerse;

  private AdapterDailyPoemItemBinding(LinearLayout rootView, ImageView ivPoet, TextView tvCat,
      TextView tvDate, TextView tvPoet, TextView tvVerse) {
    this.rootView = rootView;
    this.ivPoet = ivPoet;
    this.tvCat = tvCat;
    this.tvDate = tvDate;
    this.tvPoet = tvPoet;
    this.tvVerse = tvVerse;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterDailyPoemItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterDailyPoemItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below because letting the inflater attach would make it return
    // parent rather than the new root.
    View root = inflater.inflate(R.layout.adapter_daily_poem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterDailyPoemItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the first missing view; if tv_cat
    // is absent, the exception names tv_cat and tv_date is never searched.
    missingId: {
      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      id = R.id.tv_verse;
      TextView tvVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvVerse == null) {
        break missingId;
      }

      return new AdapterDailyPoemItemBinding((LinearLayout) rootView, ivPoet, tvCat, tvDate, tvPoet,
          tvVerse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
