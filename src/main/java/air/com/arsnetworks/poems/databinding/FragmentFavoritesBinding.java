/*
 * Binds fragment_favorites: a FrameLayout root with a progress bar and a list of favorites.
 * inflate creates the root and calls bind, which resolves the progress bar and then the list. It
 * returns a holder only when both exist, and otherwise throws with the resource name of the first
 * absent id.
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
 * View binding for fragment_favorites.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar prbLoading;

  public final RecyclerView rvFavorites;

  private FragmentFavoritesBinding(FrameLayout rootView, ProgressBar prbLoading,
      RecyclerView rvFavorites) {
    this.rootView = rootView;
    this.prbLoading = prbLoading;
    this.rvFavorites = rvFavorites;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; whether the root actually joins it depends
   * only on attachToParent.
   */
  public static FragmentFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFavoritesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_favorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      return new FragmentFavoritesBinding((FrameLayout) rootView, prbLoading, rvFavorites);
    }
    // getResourceName turns the numeric id into a readable name for the message, so a missing view
    // is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
