/*
 * Binds the adapter_search_verse_item layout: a LinearLayout root, an image, two text views and a
 * VerseView. The inflate overloads create the hierarchy and call bind, which resolves each id and
 * returns a populated binding or throws naming the first missing view.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.VerseView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for adapter_search_verse_item.
 */
public final class AdapterSearchVerseItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPoet;

  public final TextView tvPoem;

  public final TextView tvPoet;

  /**
   * Typed as the custom VerseView, so the layout element with id verse must be of that class for
   * the assignment from the lookup to hold.
   */
  public final VerseView verse;

  private AdapterSearchVerseItemBinding(LinearLayout rootView, ImageView ivPoet, TextView tvPoem,
      TextView tvPoet, VerseView verse) {
    this.rootView = rootView;
    this.ivPoet = ivPoet;
    this.tvPoem = tvPoem;
    this.tvPoet = tvPoet;
    this.verse = verse;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterSearchVerseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSearchVerseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When given, the parent here only supplies the root's layout parameters; with attachToParent
    // false the caller remains responsible for adding the root.
    View root = inflater.inflate(R.layout.adapter_search_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterSearchVerseItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.tv_poem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      // Checked last, so a missing verse view is reported only after iv_poet, tv_poem and tv_poet
      // have all been found.
      id = R.id.verse;
      VerseView verse = ViewBindings.findChildViewById(rootView, id);
      if (verse == null) {
        break missingId;
      }

      return new AdapterSearchVerseItemBinding((LinearLayout) rootView, ivPoet, tvPoem, tvPoet,
          verse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
