/*
 * Builds the navigation action that carries a DailyPoemDetails object from the daily poem list to
 * its details screen. The static factory creates an action whose argument map always holds a
 * non-null "details" entry, which setDetails can later replace. When the navigation library asks
 * for the action, getArguments turns that map into a Bundle and getActionId names the action
 * resource. equals and hashCode compare the stored details and the action id, so two actions with
 * equal details are interchangeable.
 */
package air.com.arsnetworks.poems.ui.daily.list;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class DailyPoemsFragmentDirections {
  private DailyPoemsFragmentDirections() {
  }

  public static ActionDailyPoemDestToDailyDetailsDest actionDailyPoemDestToDailyDetailsDest(
      @NonNull DailyPoemDetails details) {
    return new ActionDailyPoemDestToDailyDetailsDest(details);
  }

  public static class ActionDailyPoemDestToDailyDetailsDest implements NavDirections {
    /**
     * Argument values keyed by argument name; the raw map means each read casts back to its type.
     */
    private final HashMap arguments = new HashMap();

    private ActionDailyPoemDestToDailyDetailsDest(@NonNull DailyPoemDetails details) {
      // The @NonNull annotation is not checked at runtime, so this explicit test is what keeps a
      // null details value out of the map.
      if (details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("details", details);
    }

    @NonNull
    public ActionDailyPoemDestToDailyDetailsDest setDetails(@NonNull DailyPoemDetails details) {
      if (details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("details", details);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("details")) {
        DailyPoemDetails details = (DailyPoemDetails) arguments.get("details");
        // The choice is made on the declared class, not on the instance. A Parcelable class goes
        // through putParcelable, and a null value also takes that branch because casting null
        // succeeds. Otherwise Serializable is tried, and a class that is neither fails only here,
        // when the arguments are first requested.
        if (Parcelable.class.isAssignableFrom(DailyPoemDetails.class) || details == null) {
          __outBundle.putParcelable("details", Parcelable.class.cast(details));
        } else if (Serializable.class.isAssignableFrom(DailyPoemDetails.class)) {
          __outBundle.putSerializable("details", Serializable.class.cast(details));
        } else {
          throw new UnsupportedOperationException(DailyPoemDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DailyPoemDetails getDetails() {
      // Both the constructor and setDetails reject null, so this returns the last non-null value
      // stored.
      return (DailyPoemDetails) arguments.get("details");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDailyPoemDestToDailyDetailsDest that = (ActionDailyPoemDestToDailyDetailsDest) object;
      // Key presence is compared before values, so a map lacking the key differs from one that
      // holds it.
      if (arguments.containsKey("details") != that.arguments.containsKey("details")) {
        return false;
      }
      if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: details hash h and action id a give 31 * (31 * 1 + h) + a.
      result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDailyPoemDestToDailyDetailsDest(actionId=" + getActionId() + "){"
          + "details=" + getDetails()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_daily_poem_dest_to_daily_details_dest;
    }
  }
}
