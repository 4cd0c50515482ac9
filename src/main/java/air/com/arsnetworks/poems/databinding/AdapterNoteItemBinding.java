/*
 * Binds the adapter_note_item layout: a LinearLayout root with two required text views, resolved
 * by bind whether the layout was just inflated here or supplied by the caller.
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
 * View binding for adapter_note_item.
 */
public final class AdapterNoteItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvNote;

  public final TextView tvPoem;

  /**
   * Private so the only way to build an instance is through bind, which guarantees none of the
   * arguments is null.
   */
  private AdapterNoteItemBinding(LinearLayout rootView, TextView tvNote, TextView tvPoem) {
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.tvPoem = tvPoem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterNoteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterNoteItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so when it is true the
    // returned root is already a child of parent by the time bind runs.
    View root = inflater.inflate(R.layout.adapter_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterNoteItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_poem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of any other view
      // class makes this line throw ClassCastException.
      return new AdapterNoteItemBinding((LinearLayout) rootView, tvNote, tvPoem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
