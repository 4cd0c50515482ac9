/*
 * Builds the navigation action from the favorites screen to the verse pager, carrying a required
 * int poem id and an optional highlight string. The factory stores the poem id, and setHighlight
 * adds the highlight on request. getArguments writes both into a Bundle, using an empty string
 * when no highlight was set, while getHighlight returns null in that case. equals, hashCode and
 * toString cover the poem id, the highlight and the action id.
 */
package air.com.arsnetworks.poems.ui.favorite;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FavoritesFragmentDirections {
  private FavoritesFragmentDirections() {
  }

  public static ActionFavoriteDestToVersePagerDest actionFavoriteDestToVersePagerDest(int poemId) {
    return new ActionFavoriteDestToVersePagerDest(poemId);
  }

  public static class ActionFavoriteDestToVersePagerDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFavoriteDestToVersePagerDest(int poemId) {
      // The int is autoboxed to Integer in the raw map, so every read has to unbox it.
      this.arguments.put("poem_id", poemId);
    }

    @NonNull
    public ActionFavoriteDestToVersePagerDest setPoemId(int poemId) {
      // Needs no null check because the primitive parameter cannot be null.
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @NonNull
    public ActionFavoriteDestToVersePagerDest setHighlight(@NonNull String highlight) {
      // Null is rejected explicitly; leaving the highlight unset is the only way to get the
      // default.
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("highlight", highlight);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("poem_id")) {
        // The constructor always stores "poem_id", so this branch always runs and the cast finds
        // an Integer.
        int poemId = (Integer) arguments.get("poem_id");
        __outBundle.putInt("poem_id", poemId);
      }
      if (arguments.containsKey("highlight")) {
        String highlight = (String) arguments.get("highlight");
        __outBundle.putString("highlight", highlight);
      } else {
        // An unset highlight is sent as an empty string, so the destination always receives the
        // key.
        __outBundle.putString("highlight", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getPoemId() {
      // Unboxes the Integer the constructor always stores.
      return (Integer) arguments.get("poem_id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getHighlight() {
      // Returns null until setHighlight is called, although getArguments sends an empty string in
      // that case.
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
      ActionFavoriteDestToVersePagerDest that = (ActionFavoriteDestToVersePagerDest) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
        return false;
      }
      // An action with no highlight is unequal to one whose highlight was set, whatever the string
      // is.
      if (arguments.containsKey("highlight") != that.arguments.containsKey("highlight")) {
        return false;
      }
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
      // Example: with poemId 5 and no highlight, result becomes 31 + 5 = 36, then 31 * 36 + 0 =
      // 1116, then 31 * 1116 plus the action id.
      result = 31 * result + getPoemId();
      result = 31 * result + (getHighlight() != null ? getHighlight().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFavoriteDestToVersePagerDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", highlight=" + getHighlight()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_favorite_dest_to_verse_pager_dest;
    }
  }
}
