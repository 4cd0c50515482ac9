/*
 * Builds the two navigation actions that leave the categories screen: one back to the same
 * destination for a child category, and one to the poems destination. Each action keeps cat_id and
 * an optional title in a map. Its setters return the action for chaining, as CategoriesFragment
 * does with setTitle. getArguments turns the map into the Bundle that NavController.navigate
 * passes on, together with getActionId. Two actions are equal only with the same class, the same
 * keys and values, and the same action id.
 */
package air.com.arsnetworks.poems.ui.home.categories;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CategoriesFragmentDirections {
  /**
   * Only the static factory methods are meant to be used; there are no instances of this holder.
   */
  private CategoriesFragmentDirections() {
  }

  /**
   * Takes the required cat_id; title is added by chaining setTitle.
   */
  public static ActionCategoriesDestSelf actionCategoriesDestSelf(int catId) {
    return new ActionCategoriesDestSelf(catId);
  }

  public static ActionCategoriesDestToPoemsDest actionCategoriesDestToPoemsDest(int catId) {
    return new ActionCategoriesDestToPoemsDest(catId);
  }

  /**
   * Used when the tapped category has children; its keys match those CategoriesFragmentArgs reads
   * on the new screen.
   */
  public static class ActionCategoriesDestSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * cat_id is required, so it is set here; title stays absent until setTitle.
     */
    private ActionCategoriesDestSelf(int catId) {
      this.arguments.put("cat_id", catId);
    }

    public ActionCategoriesDestSelf setCatId(int catId) {
      this.arguments.put("cat_id", catId);
      return this;
    }

    /**
     * The title argument is non-null, so null is refused, while an empty title is accepted.
     */
    public ActionCategoriesDestSelf setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call; a missing title is written as empty, matching the
      // default CategoriesFragmentArgs.fromBundle applies.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cat_id")) {
        int catId = (int) arguments.get("cat_id");
        __result.putInt("cat_id", catId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController.navigate uses this id together with getArguments.
      return R.id.action_categories_dest_self;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCatId() {
      return (int) arguments.get("cat_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTitle() {
      // Null when setTitle was never called, even though getArguments then sends an empty title.
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesDestSelf that = (ActionCategoriesDestSelf) object;
      if (arguments.containsKey("cat_id") != that.arguments.containsKey("cat_id")) {
        return false;
      }
      if (getCatId() != that.getCatId()) {
        return false;
      }
      // An action with no title and one with an empty title are unequal here, though their bundles
      // match.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // The action id is part of equality as well as the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getCatId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // For example catId 4 with no title gives 31*(31*(31+4)+0) = 33635, plus the action id, in
      // int arithmetic that wraps on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoriesDestSelf(actionId=" + getActionId() + "){"
          + "catId=" + getCatId()
          + ", title=" + getTitle()
          + "}";
    }
  }

  /**
   * Used when the tapped category has no children; it has the same argument keys as the self
   * action, and only the action id differs.
   */
  public static class ActionCategoriesDestToPoemsDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * cat_id is required, so it is set here; title remains absent until setTitle.
     */
    private ActionCategoriesDestToPoemsDest(int catId) {
      this.arguments.put("cat_id", catId);
    }

    public ActionCategoriesDestToPoemsDest setCatId(int catId) {
      this.arguments.put("cat_id", catId);
      return this;
    }

    /**
     * Null is refused; any other string, empty included, is stored.
     */
    public ActionCategoriesDestToPoemsDest setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cat_id")) {
        int catId = (int) arguments.get("cat_id");
        __result.putInt("cat_id", catId);
      }
      // As in the self action, an absent title is sent as an empty one.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id NavController.navigate follows for the move to the poems screen.
      return R.id.action_categories_dest_to_poems_dest;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCatId() {
      return (int) arguments.get("cat_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTitle() {
      // Null if setTitle was never called.
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesDestToPoemsDest that = (ActionCategoriesDestToPoemsDest) object;
      if (arguments.containsKey("cat_id") != that.arguments.containsKey("cat_id")) {
        return false;
      }
      if (getCatId() != that.getCatId()) {
        return false;
      }
      // Key presence is compared before the title values, so a missing title and an empty one
      // differ.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      result = 31 * result + getCatId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // The action id is mixed in last, as in the self action.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoriesDestToPoemsDest(actionId=" + getActionId() + "){"
          + "catId=" + getCatId()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
