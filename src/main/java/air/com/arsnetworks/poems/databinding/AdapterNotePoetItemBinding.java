/*
 * Connects the adapter_note_poet_item layout to code through typed fields: a LinearLayout root,
 * two images and two text views. The inflate overloads build the views and delegate to bind. Bind
 * finds each child by id in a fixed order and returns an instance only when all four exist;
 * otherwise it throws, naming the absent view.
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
 * View binding for adapter_note_poet_item.
 */
public final class AdapterNotePoetItemBinding implements ViewBinding {
  /**
   * Final and private; getRoot is its only accessor and returns the same view object on each call.
   */
  private final LinearLayout rootView;

  public final ImageView ivArrow;

  public final ImageView ivPoet;

  public final TextView tvCount;

  public final TextView tvPoet;

  private AdapterNotePoetItemBinding(LinearLayout rootView, ImageView ivArrow, ImageView ivPoet,
      TextView tvCount, TextView tvPoet) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPoet = ivPoet;
    this.tvCount = tvCount;
    this.tvPoet = tvPoet;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterNotePoetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static AdapterNotePoetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_note_poet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterNotePoetItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      return new AdapterNotePoetItemBinding((LinearLayout) rootView, ivArrow, ivPoet, tvCount,
          tvPoet);
    }
    // Example: a layout lacking tv_count passes the iv_arrow and iv_poet checks, breaks at
    // tv_count, and the message names tv_count rather than tv_poet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
