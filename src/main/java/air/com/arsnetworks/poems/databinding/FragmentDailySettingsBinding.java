/*
 * Binds fragment_daily_settings, exposing a list of poets and a daily-notification switch under a
 * LinearLayout root. Both inflate variants end in bind, which requires both views and names the
 * first missing id in its NullPointerException. The list is searched first, so it is the one
 * reported when neither view exists.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_daily_settings.
 */
public final class FragmentDailySettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvPoets;

  /**
   * Typed as the AndroidX SwitchCompat, so the layout must use that class or a subclass for this
   * id, or the cast after the lookup fails.
   */
  public final SwitchCompat swDailyNotification;

  private FragmentDailySettingsBinding(LinearLayout rootView, RecyclerView rvPoets,
      SwitchCompat swDailyNotification) {
    this.rootView = rootView;
    this.rvPoets = rvPoets;
    this.swDailyNotification = swDailyNotification;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent view, so the caller must add the root to a hierarchy itself.
   */
  public static FragmentDailySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDailySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDailySettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_poets;
      RecyclerView rvPoets = ViewBindings.findChildViewById(rootView, id);
      if (rvPoets == null) {
        break missingId;
      }

      id = R.id.sw_daily_notification;
      SwitchCompat swDailyNotification = ViewBindings.findChildViewById(rootView, id);
      if (swDailyNotification == null) {
        break missingId;
      }

      return new FragmentDailySettingsBinding((LinearLayout) rootView, rvPoets,
          swDailyNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
