/*
 * Gives typed access to the fragment_crambo layout views: an ImageView, a ProgressBar and two
 * RecyclerViews under a FrameLayout root. inflate creates the view tree and passes it to bind,
 * which resolves the four children in a fixed order and throws on the first one it cannot find, so
 * every public field of a built binding is non-null.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCramboBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivTop;

  public final ProgressBar prbLoading;

  public final RecyclerView rvAlphabet;

  public final RecyclerView rvVerses;

  private FragmentCramboBinding(FrameLayout rootView, ImageView ivTop,
      ProgressBar prbLoading, RecyclerView rvAlphabet,
      RecyclerView rvVerses) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.prbLoading = prbLoading;
    this.rvAlphabet = rvAlphabet;
    this.rvVerses = rvVerses;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCramboBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCramboBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout params apply to the root, but attaching is done by hand
    // below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_crambo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCramboBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, if rv_alphabet is absent, the error names rv_alphabet and rv_verses is never
    // searched.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_alphabet;
      RecyclerView rvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (rvAlphabet == null) {
        break missingId;
      }

      id = R.id.rv_verses;
      RecyclerView rvVerses = ViewBindings.findChildViewById(rootView, id);
      if (rvVerses == null) {
        break missingId;
      }

      return new FragmentCramboBinding((FrameLayout) rootView, ivTop, prbLoading, rvAlphabet,
          rvVerses);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
