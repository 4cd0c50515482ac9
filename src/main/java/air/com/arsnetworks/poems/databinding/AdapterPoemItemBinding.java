/*
 * Provides typed handles on the adapter_poem_item layout, a LinearLayout holding two image views
 * and two text views. Inflation and binding share one path ending in bind, which validates all
 * four children before the private constructor stores them.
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
 * View binding for adapter_poem_item.
 */
public final class AdapterPoemItemBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; the four public fields refer to views found beneath it by bind.
   */
  private final LinearLayout rootView;

  public final ImageView ivBookmark;

  public final ImageView ivViewed;

  public final TextView tvFirstVerse;

  public final TextView tvPoem;

  private AdapterPoemItemBinding(LinearLayout rootView, ImageView ivBookmark, ImageView ivViewed,
      TextView tvFirstVerse, TextView tvPoem) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivViewed = ivViewed;
    this.tvFirstVerse = tvFirstVerse;
    this.tvPoem = tvPoem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterPoemItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterPoemItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing true to the inflater would return the parent rather than the new root, so the flag
    // is applied by hand and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.adapter_poem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterPoemItemBinding bind(View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each null check breaks out with id set to
    // the missing view, and only a complete set of four reaches the return.
    missingId: {
      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_viewed;
      ImageView ivViewed = ViewBindings.findChildViewById(rootView, id);
      if (ivViewed == null) {
        break missingId;
      }

      id = R.id.tv_first_verse;
      TextView tvFirstVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstVerse == null) {
        break missingId;
      }

      id = R.id.tv_poem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      return new AdapterPoemItemBinding((LinearLayout) rootView, ivBookmark, ivViewed, tvFirstVerse,
          tvPoem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
