/*
 * Wraps the adapter_verse_header_item layout, a LinearLayout root with an image view and a text
 * view. Instances come only from bind, which both inflate overloads call after creating the views.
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
 * View binding for adapter_verse_header_item.
 */
public final class AdapterVerseHeaderItemBinding implements ViewBinding {
  /**
   * The layout root, handed back by getRoot with its concrete LinearLayout type.
   */
  private final LinearLayout rootView;

  public final ImageView ivBookmark;

  public final TextView tvName;

  private AdapterVerseHeaderItemBinding(LinearLayout rootView, ImageView ivBookmark,
      TextView tvName) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterVerseHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterVerseHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned value the new root; passing true would make
    // the inflater return parent instead.
    View root = inflater.inflate(R.layout.adapter_verse_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterVerseHeaderItemBinding bind(View rootView) {
    int id;
    // If iv_bookmark is missing the block exits at once and tv_name is not searched; the exception
    // message then names iv_bookmark.
    missingId: {
      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterVerseHeaderItemBinding((LinearLayout) rootView, ivBookmark, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
