/*
 * Describes the single navigation action from the daily details screen to the verse pager. The
 * static factory requires a poem id, setPoemId and setHighlight adjust the stored values, and
 * getArguments turns them into the Bundle that navigation passes along with the action id from R.
 */
package air.com.arsnetworks.poems.ui.daily.details;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DailyPoemDetailsFragmentDirections {
  private DailyPoemDetailsFragmentDirections() {
  }

  public static ActionDailyDetailsDestToVersePagerDest actionDailyDetailsDestToVersePagerDest(int poemId) {
    return new ActionDailyDetailsDestToVersePagerDest(poemId);
  }

  public static class ActionDailyDetailsDestToVersePagerDest implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDailyDetailsDestToVersePagerDest(int poemId) {
      // poem_id is stored at construction and never removed, so getPoemId's unboxing cast always
      // finds a value.
      this.arguments.put("poem_id", poemId);
    }

    @SuppressWarnings("unchecked")
    public ActionDailyDetailsDestToVersePagerDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionDailyDetailsDestToVersePagerDest setHighlight(String highlight) {
      // Null is refused, so a stored highlight is never null.
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("highlight", highlight);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        // The cast from Object unboxes the stored Integer.
        int poemId = (int) arguments.get("poem_id");
        result.putInt("poem_id", poemId);
      }
      if (arguments.containsKey("highlight")) {
        String highlight = (String) arguments.get("highlight");
        result.putString("highlight", highlight);
      } else {
        // An unset highlight becomes an empty string in the bundle, while getHighlight still
        // returns null for it.
        result.putString("highlight", "");
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_daily_details_dest_to_verse_pager_dest;
    }

    @SuppressWarnings("unchecked")
    public int getPoemId() {
      return (int) arguments.get("poem_id");
    }

    @SuppressWarnings("unchecked")
    public String getHighlight() {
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
      @SuppressWarnings("unchecked")
      ActionDailyDetailsDestToVersePagerDest that = (ActionDailyDetailsDestToVersePagerDest) object;
      // Every instance is built with poem_id, so this presence check passes and the value
      // comparison below decides.
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
        return false;
      }
      if (arguments.containsKey("highlight") != that.arguments.containsKey("highlight")) {
        return false;
      }
      if (getHighlight() != null ? !getHighlight().equals(that.getHighlight()) : that.getHighlight() != null) {
        return false;
      }
      // getActionId returns one constant, so this check never fails on its own.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: poemId 5 with no highlight gives 31*1+5 = 36, then 31*36+0 = 1116, then 31*1116
      // plus the action id.
      result = 31 * result + getPoemId();
      result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDailyDetailsDestToVersePagerDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", highlight=" + getHighlight()
          + "}";
    }
  }
}
