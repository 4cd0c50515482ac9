/*
 * Binds the adapter_category_item layout: a LinearLayout root with an ImageView, ivBookmark, and
 * two TextViews, tvCategory and tvCount. Both inflate overloads inflate without attaching, then
 * call bind. bind finds the three children in order and gives up at the first absent one, throwing
 * a NullPointerException that names its resource.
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
 * View binding for adapter_category_item.
 */
public final class AdapterCategoryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBookmark;

  public final TextView tvCategory;

  public final TextView tvCount;

  private AdapterCategoryItemBinding(LinearLayout rootView, ImageView ivBookmark,
      TextView tvCategory, TextView tvCount) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.tvCategory = tvCategory;
    this.tvCount = tvCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterCategoryItemBinding bind(View rootView) {
    int id;
    // id is assigned before each search, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
      return new AdapterCategoryItemBinding((LinearLayout) rootView, ivBookmark, tvCategory,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
