/*
 * Wraps the fragment_poets layout in typed view references: inflate builds the tree, and bind
 * finds the loading ProgressBar and the poets RecyclerView under the FrameLayout root, throwing if
 * either is absent.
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
 * View binding for fragment_poets.
 */
public final class FragmentPoetsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar prbLoading;

  public final RecyclerView rvPoets;

  private FragmentPoetsBinding(FrameLayout rootView, ProgressBar prbLoading, RecyclerView rvPoets) {
    this.rootView = rootView;
    this.prbLoading = prbLoading;
    this.rvPoets = rvPoets;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater discards the root's layout_ attributes.
   */
  public static FragmentPoetsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPoetsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. The addView below then attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPoetsBinding bind(View rootView) {
    int id;
    // id holds the last id tried, so a break leaves it naming the first missing view. With
    // rv_poets absent, the message ends in id/rv_poets.
    missingId: {
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_poets;
      RecyclerView rvPoets = ViewBindings.findChildViewById(rootView, id);
      if (rvPoets == null) {
        break missingId;
      }

      return new FragmentPoetsBinding((FrameLayout) rootView, prbLoading, rvPoets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
