/*
 * Binds fragment_poems: a FrameLayout root with a progress bar and a poem list. The inflate
 * overloads create the root and hand it to bind, which resolves prb_loading and then rv_poems. It
 * either returns the holder or throws NullPointerException with the name of the first id not
 * found.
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
 * View binding for fragment_poems.
 */
public final class FragmentPoemsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, the same class the root is cast to in bind.
   */
  private final FrameLayout rootView;

  public final ProgressBar prbLoading;

  public final RecyclerView rvPoems;

  private FragmentPoemsBinding(FrameLayout rootView, ProgressBar prbLoading, RecyclerView rvPoems) {
    this.rootView = rootView;
    this.prbLoading = prbLoading;
    this.rvPoems = rvPoems;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPoemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPoemsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPoemsBinding bind(View rootView) {
    int id;
    missingId: {
      // prb_loading is looked up first, so when both views are absent the exception names it
      // rather than rv_poems.
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_poems;
      RecyclerView rvPoems = ViewBindings.findChildViewById(rootView, id);
      if (rvPoems == null) {
        break missingId;
      }

      return new FragmentPoemsBinding((FrameLayout) rootView, prbLoading, rvPoems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
