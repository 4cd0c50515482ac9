/*
 * Wraps the fragment_verse_pager layout: a loading ProgressBar and a ViewPager2 under a
 * FrameLayout root. bind finds them after inflate builds the tree, and throws a
 * NullPointerException naming the first id that is missing.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for fragment_verse_pager.
 */
public final class FragmentVersePagerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar prbLoading;

  public final ViewPager2 viewPager;

  private FragmentVersePagerBinding(FrameLayout rootView, ProgressBar prbLoading,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.prbLoading = prbLoading;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentVersePagerBinding inflate(LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes and skips attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentVersePagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is this layout's root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_verse_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVersePagerBinding bind(View rootView) {
    int id;
    // prb_loading is checked before view_pager, so when both are absent the message names
    // prb_loading.
    missingId: {
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentVersePagerBinding((FrameLayout) rootView, prbLoading, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
