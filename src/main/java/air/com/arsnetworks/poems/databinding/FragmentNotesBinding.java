/*
 * Binds fragment_notes, exposing a progress bar and a notes list under a FrameLayout root. Both
 * inflate methods inflate the layout detached and pass the root to bind. bind requires both
 * children and throws NullPointerException with the resource name of the first missing id.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_notes.
 */
public final class FragmentNotesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar prbLoading;

  public final RecyclerView rvNotes;

  /**
   * Private, so bind is the only way to obtain an instance, and both fields are always non-null.
   */
  private FragmentNotesBinding(FrameLayout rootView, ProgressBar prbLoading, RecyclerView rvNotes) {
    this.rootView = rootView;
    this.prbLoading = prbLoading;
    this.rvNotes = rvNotes;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
   * attached.
   */
  public static FragmentNotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      // The cast to FrameLayout matches getRoot's return type; a root of any other class throws
      // ClassCastException here.
      return new FragmentNotesBinding((FrameLayout) rootView, prbLoading, rvNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
