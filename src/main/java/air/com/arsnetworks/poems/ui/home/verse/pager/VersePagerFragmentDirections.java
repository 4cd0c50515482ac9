/*
 * Navigation directions from the verse pager to note details. The static factory method builds an
 * action that carries a poem id. The action keeps its arguments in a map, copies them into a
 * Bundle on request, and reports a fixed action id from R. Equality and hash code depend on the
 * poem id and the action id, so two actions for the same poem compare equal.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class VersePagerFragmentDirections {
  private VersePagerFragmentDirections() {
  }

  /**
   * poemId is required here because the destination reads it as poem_id.
   */
  public static ActionVersePagerDestToNoteDetailsDest actionVersePagerDestToNoteDetailsDest(int poemId) {
    return new ActionVersePagerDestToNoteDetailsDest(poemId);
  }

  public static class ActionVersePagerDestToNoteDetailsDest implements NavDirections {
    /**
     * Raw map from argument name to boxed value. poem_id is the only key ever put into it.
     */
    private final HashMap arguments = new HashMap();

    private ActionVersePagerDestToNoteDetailsDest(int poemId) {
      // The constructor always stores poem_id, so getPoemId and getArguments find it on every
      // instance.
      this.arguments.put("poem_id", poemId);
    }

    /**
     * Overwrites the stored id and returns this, so calls can be chained.
     */
    public ActionVersePagerDestToNoteDetailsDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Only keys that are present are copied. For poem id 7 the Bundle holds the int 7 under
      // poem_id.
      Bundle __result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        int poemId = (int) arguments.get("poem_id");
        __result.putInt("poem_id", poemId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_verse_pager_dest_to_note_details_dest;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getPoemId() {
      // The cast unboxes the stored Integer, which the constructor guarantees is there.
      return (int) arguments.get("poem_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVersePagerDestToNoteDetailsDest that = (ActionVersePagerDestToNoteDetailsDest) object;
      // Presence of poem_id is compared before the ids are read, so the unboxing below runs only
      // when both actions hold one.
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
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
      // For poem id 5 and action id A, the result is 31 * (31 * 1 + 5) + A, which is 1116 + A.
      result = 31 * result + getPoemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVersePagerDestToNoteDetailsDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + "}";
    }
  }
}
