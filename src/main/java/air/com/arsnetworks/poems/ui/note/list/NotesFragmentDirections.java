/*
 * Navigation directions from the notes list to note details. The factory method returns an action
 * that stores the poem id in a map under poem_id. getArguments copies that id into a Bundle, and
 * getActionId returns the fixed id of this action. Two actions are equal when both hold the same
 * poem id and action id, and hashCode combines the same two values.
 */
package air.com.arsnetworks.poems.ui.note.list;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NotesFragmentDirections {
  private NotesFragmentDirections() {
  }

  public static ActionNotesDestToNoteDetailsDest actionNotesDestToNoteDetailsDest(int poemId) {
    return new ActionNotesDestToNoteDetailsDest(poemId);
  }

  public static class ActionNotesDestToNoteDetailsDest implements NavDirections {
    /**
     * Raw map of argument name to boxed value. Only poem_id is ever stored in it.
     */
    private final HashMap arguments = new HashMap();

    private ActionNotesDestToNoteDetailsDest(int poemId) {
      // Every instance starts with poem_id set, so reading it never finds the key missing.
      this.arguments.put("poem_id", poemId);
    }

    /**
     * Replaces the stored id and returns the same object, allowing chained calls.
     */
    public ActionNotesDestToNoteDetailsDest setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A key is copied only if it is present. Poem id 12 becomes the int 12 under poem_id.
      Bundle __result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        int poemId = (int) arguments.get("poem_id");
        __result.putInt("poem_id", poemId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_notes_dest_to_note_details_dest;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getPoemId() {
      // Unboxes the Integer that the constructor stored.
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
      ActionNotesDestToNoteDetailsDest that = (ActionNotesDestToNoteDetailsDest) object;
      // The check for poem_id runs first, so the ids below are compared only when both sides hold
      // one.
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
      // For poem id 3 and action id A, the result is 31 * (31 + 3) + A, which is 1054 + A.
      result = 31 * result + getPoemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotesDestToNoteDetailsDest(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + "}";
    }
  }
}
