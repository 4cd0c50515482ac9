/*
 * Describes the one navigation action out of the poems screen, to the verse pager, as a
 * NavDirections object. The static factory fixes the required poem_id, and setters can change it
 * or add a highlight string. The navigation controller pairs the Bundle from getArguments with the
 * id from getActionId to reach the destination.
 */
package air.com.arsnetworks.poems.ui.home.poems;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PoemsFragmentDirections {
  private PoemsFragmentDirections() {
  }

  public static ActionPoemsDestToVersePagerDest actionPoemsDestToVersePagerDest(int poemId) {
    return new ActionPoemsDestToVersePagerDest(poemId);
  }

  public static class ActionPoemsDestToVersePagerDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * poem_id is stored at construction and can only be replaced, never removed, so the int cast
     * in getPoemId always finds a value.
     */
    private ActionPoemsDestToVersePagerDest(int poemId) {
      this.arguments.put("poem_id", poemId);
    }

    public ActionPoemsDestToVersePagerDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    /**
     * A null highlight is refused; leaving highlight unset is how a caller gets the empty default.
     */
    public ActionPoemsDestToVersePagerDest setHighlight(String highlight) {
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("highlight", highlight);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        int poemId = (int) arguments.get("poem_id");
        __result.putInt("poem_id", poemId);
      }
      if (arguments.containsKey("highlight")) {
        String highlight = (String) arguments.get("highlight");
        __result.putString("highlight", highlight);
      } else {
        // Without a highlight the Bundle still carries the key, holding an empty string.
        __result.putString("highlight", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_poems_dest_to_verse_pager_dest;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getPoemId() {
      return (int) arguments.get("poem_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getHighlight() {
      // Returns null until setHighlight is called, even though getArguments reports an empty
      // string in that case.
      return (String) arguments.get("highlight");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPoemsDestToVersePagerDest that = (ActionPoemsDestToVersePagerDest) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
        return false;
      }
      if (arguments.containsKey("highlight") != that.arguments.containsKey("highlight")) {
        return false;
      }
      // Null-safe string comparison. The presence check above has already ensured that a null here
      // means both sides are unset.
      if (getHighlight() != null ? !getHighlight().equals(that.getHighlight()) : that.getHighlight() != null) {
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
      result = 31 * result + getPoemId();
      result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
      // Folds in the action id, as equals compares it, which keeps the hashes of equal objects
      // equal.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoemsDestToVersePagerDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", highlight=" + getHighlight()
          + "}";
    }
  }
}
