/*
 * Binds fragment_hidden_poets, which needs only one child, a RecyclerView with id rv_poets, under
 * a FrameLayout root. Inflation always passes through bind. A layout without that list therefore
 * fails at inflate time with a NullPointerException naming rv_poets instead of returning a holder.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_hidden_poets.
 */
public final class FragmentHiddenPoetsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView rvPoets;

  private FragmentHiddenPoetsBinding(FrameLayout rootView, RecyclerView rvPoets) {
    this.rootView = rootView;
    this.rvPoets = rvPoets;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHiddenPoetsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHiddenPoetsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hidden_poets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHiddenPoetsBinding bind(View rootView) {
    int id;
    missingId: {
      // FragmentDailySettingsBinding also binds the same R.id.rv_poets constant. Each binding
      // searches only under the root it was given, so the two layouts do not interfere.
      id = R.id.rv_poets;
      RecyclerView rvPoets = ViewBindings.findChildViewById(rootView, id);
      if (rvPoets == null) {
        break missingId;
      }

      return new FragmentHiddenPoetsBinding((FrameLayout) rootView, rvPoets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
