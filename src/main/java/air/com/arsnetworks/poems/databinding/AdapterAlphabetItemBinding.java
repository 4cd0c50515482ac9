/*
 * Binds the adapter_alphabet_item layout: a LinearLayout root holding a plain View, line, and a
 * TextView, tvLetter. The inflate overloads both end in bind, which checks line first and
 * tv_letter second. The first one not found is named in the NullPointerException it throws.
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
 * View binding for adapter_alphabet_item.
 */
public final class AdapterAlphabetItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any kind of view carrying the line id satisfies the lookup.
   */
  public final View line;

  public final TextView tvLetter;

  private AdapterAlphabetItemBinding(LinearLayout rootView, View line, TextView tvLetter) {
    this.rootView = rootView;
    this.line = line;
    this.tvLetter = tvLetter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterAlphabetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterAlphabetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_alphabet_item, parent, false);
    if (attachToParent) {
      // Added by hand after inflating, so with attachToParent true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterAlphabetItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterAlphabetItemBinding((LinearLayout) rootView, line, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
