/*
 * Gives typed access to the views of the fragment_categories layout: a FrameLayout root holding a
 * ProgressBar and a RecyclerView. inflate builds the view tree and hands it to bind, which looks
 * up each child by id and throws if any is absent, so a binding object only exists when all its
 * views were found.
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

public final class FragmentCategoriesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar prbLoading;

  public final RecyclerView rvCategories;

  private FragmentCategoriesBinding(FrameLayout rootView, ProgressBar prbLoading,
      RecyclerView rvCategories) {
    this.rootView = rootView;
    this.prbLoading = prbLoading;
    this.rvCategories = rvCategories;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand below. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoriesBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the
    // resource that was not found.
    missingId: {
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentCategoriesBinding((FrameLayout) rootView, prbLoading, rvCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
