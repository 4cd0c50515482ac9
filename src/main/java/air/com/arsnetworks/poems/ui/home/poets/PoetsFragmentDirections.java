/*
 * Describes the navigation action from the poets screen to the poet menu as a NavDirections
 * object. The factory takes no arguments, and poet_id is optional. Unlike highlight in the poems
 * action, poet_id may be set to null. getArguments always writes poet_id into the Bundle, and
 * getActionId supplies the target action.
 */
package air.com.arsnetworks.poems.ui.home.poets;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PoetsFragmentDirections {
  private PoetsFragmentDirections() {
  }

  public static ActionPoetsDestToMenuPoetDest actionPoetsDestToMenuPoetDest() {
    return new ActionPoetsDestToMenuPoetDest();
  }

  public static class ActionPoetsDestToMenuPoetDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPoetsDestToMenuPoetDest() {
    }

    /**
     * No null check, so a null argument is stored as a real entry and counts as set in equals.
     */
    public ActionPoetsDestToMenuPoetDest setPoetId(String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poet_id")) {
        String poetId = (String) arguments.get("poet_id");
        __result.putString("poet_id", poetId);
      } else {
        // An unset poet_id still appears in the Bundle, holding null, so the destination finds the
        // key either way.
        __result.putString("poet_id", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_poets_dest_to_menu_poet_dest;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getPoetId() {
      return (String) arguments.get("poet_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPoetsDestToMenuPoetDest that = (ActionPoetsDestToMenuPoetDest) object;
      // Presence is compared before value, so an explicitly null id and an unset one both read as
      // null yet are not equal.
      if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
        return false;
      }
      if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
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
      // The hash ignores presence, so the explicit-null and unset cases share a hash; equal
      // objects still hash alike.
      result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoetsDestToMenuPoetDest(actionId=" + getActionId() + "){"
          + "poetId=" + getPoetId()
          + "}";
    }
  }
}
