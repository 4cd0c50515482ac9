/*
 * Binds the adapter_fav_poem_item layout to a LinearLayout root and two text views. Inflation
 * routes through bind, which resolves tv_first_verse then tv_poem and either returns a fully
 * populated instance or throws.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for adapter_fav_poem_item.
 */
public final class AdapterFavPoemItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvFirstVerse;

  public final TextView tvPoem;

  private AdapterFavPoemItemBinding(LinearLayout rootView, TextView tvFirstVerse, TextView tvPoem) {
    this.rootView = rootView;
    this.tvFirstVerse = tvFirstVerse;
    this.tvPoem = tvPoem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterFavPoemItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterFavPoemItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater compute the root's layout parameters from it, even
    // though attachment is deferred to the explicit addView call.
    View root = inflater.inflate(R.layout.adapter_fav_poem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterFavPoemItemBinding bind(View rootView) {
    int id;
    missingId: {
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

      return new AdapterFavPoemItemBinding((LinearLayout) rootView, tvFirstVerse, tvPoem);
    }
    // Reached only via break; id then holds the lookup that returned null, and getResourceName
    // turns it into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
