/*
 * Describes the navigation action from the search screen to the verse pager, holding the required
 * poem id and an optional highlight in a map. getArguments turns the map into a Bundle using the
 * "poem_id" and "highlight" keys that VersePagerFragmentArgs.fromBundle reads. The only way to get
 * an action is the static factory, which demands a poem id. The setters return the same object for
 * chaining.
 */
package air.com.arsnetworks.poems.ui.home.search;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  public static ActionSearchDestToVersePagerDest actionSearchDestToVersePagerDest(
      int poemId) {
    return new ActionSearchDestToVersePagerDest(poemId);
  }

  public static class ActionSearchDestToVersePagerDest implements NavDirections {
    /**
     * "poem_id" is always present because the constructor puts it. "highlight" is present only
     * after setHighlight.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchDestToVersePagerDest(int poemId) {
      this.arguments.put("poem_id", poemId);
    }

    public ActionSearchDestToVersePagerDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    public ActionSearchDestToVersePagerDest setHighlight(String highlight) {
      // Null is rejected here because VersePagerFragmentArgs.fromBundle also throws on a null
      // highlight. Leaving it unset instead produces "" in the Bundle.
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
        // The empty-string default matches what VersePagerFragmentArgs stores when the key is
        // missing.
        __result.putString("highlight", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_dest_to_verse_pager_dest;
    }

    @SuppressWarnings("unchecked")
    public int getPoemId() {
      // The cast unboxes the stored Integer. It cannot meet null because the constructor always
      // stores the id.
      return (int) arguments.get("poem_id");
    }

    @SuppressWarnings("unchecked")
    public String getHighlight() {
      // Returns null when setHighlight was never called, even though getArguments would send "".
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
      ActionSearchDestToVersePagerDest that = (ActionSearchDestToVersePagerDest) object;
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
      // The action id is constant for this class, so this check never fails between two instances
      // of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Example: with poemId 5 and no highlight, the result is 31*1+5=36, then 36*31+0=1116, then
      // 1116*31 plus the action id.
      __result = 31 * __result + getPoemId();
      __result = 31 * __result + (getHighlight() != null ? getHighlight().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
    public String toString() {
      return "ActionSearchDestToVersePagerDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", highlight=" + getHighlight()
          + "}";
    }
  }
}
