/*
 * Supplies typed navigation requests for every action that leaves the menu-poet screen. Each
 * static method returns an object that NavController.navigate can use: getActionId picks the
 * navigation action and getArguments builds the bundle handed to the destination. The categories
 * and bio actions require an int id in their constructor, so that key is always set. The search,
 * favorite, notes and crambo actions carry an optional String poet id that is added afterwards
 * through a chained setter. The take-omen action carries no arguments, so it uses the library's
 * ActionOnlyNavDirections instead of a class of its own.
 */
package air.com.arsnetworks.poems.ui.home.menu;

import air.com.arsnetworks.poems.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The private constructor means the class is used only through its static factory methods.
 */
public class MenuPoetFragmentDirections {
    private MenuPoetFragmentDirections() {
    }

    /**
     * The category id is mandatory and passed here. The title is optional and added with setTitle
     * on the returned object.
     */
    public static ActionMenuPoetDestToCategoriesDest actionMenuPoetDestToCategoriesDest(
            int catId) {
        return new ActionMenuPoetDestToCategoriesDest(catId);
    }

    /**
     * The bio action's poet id is an int, unlike the String poet id used by the other actions in
     * this class and by MenuPoetFragmentArgs.
     */
    public static ActionMenuPoetDestToBioDest actionMenuPoetDestToBioDest(
            int poetId) {
        return new ActionMenuPoetDestToBioDest(poetId);
    }

    /**
     * Returned with no poet id set. Chain setPoetId to add one; otherwise getArguments sends an
     * explicit null.
     */
    public static ActionMenuPoetDestToFavoriteDest actionMenuPoetDestToFavoriteDest() {
        return new ActionMenuPoetDestToFavoriteDest();
    }

    public static ActionMenuPoetDestToNotesDest actionMenuPoetDestToNotesDest() {
        return new ActionMenuPoetDestToNotesDest();
    }

    public static ActionMenuPoetDestToCramboDest actionMenuPoetDestToCramboDest() {
        return new ActionMenuPoetDestToCramboDest();
    }

    /**
     * Carries only the action id. Its argument bundle has no entries.
     */
    public static NavDirections actionMenuPoetDestToTakeOmen() {
        return new ActionOnlyNavDirections(R.id.action_menu_poet_dest_to_take_omen);
    }

    public static ActionMenuPoetDestToSearchDest actionMenuPoetDestToSearchDest() {
        return new ActionMenuPoetDestToSearchDest();
    }

    /**
     * Navigation request for the search destination. The poet id is optional and starts absent.
     */
    public static class ActionMenuPoetDestToSearchDest implements NavDirections {
        /**
         * Holds only the keys that were set. An unset key stays absent rather than being stored as
         * null.
         */
        private final HashMap arguments = new HashMap();

        private ActionMenuPoetDestToSearchDest() {
        }

        /**
         * Returns this so the call can be chained onto actionMenuPoetDestToSearchDest(). Passing
         * null stores the key with a null value, which equals treats differently from never
         * calling the setter.
         */
        @NonNull
        public ActionMenuPoetDestToSearchDest setPoetId(String poetId) {
            this.arguments.put("poet_id", poetId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is written in both branches, so the destination always finds "poet_id" in
            // the bundle, and its value is null unless it was set to something else.
            if (arguments.containsKey("poet_id")) {
                String poetId = (String) arguments.get("poet_id");
                __result.putString("poet_id", poetId);
            } else {
                __result.putString("poet_id", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_menu_poet_dest_to_search_dest;
        }

        @SuppressWarnings("unchecked")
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
            ActionMenuPoetDestToSearchDest that = (ActionMenuPoetDestToSearchDest) object;
            if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
                return false;
            }
            if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
                return false;
            }
            // Every instance of this class returns the same action id, so after the class check
            // this comparison cannot fail between two instances. It keeps equals in step with
            // hashCode, which also mixes in the id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with an unset poet id this gives 31 * 1 + 0 = 31, then 31 * 31 + actionId =
            // 961 + actionId.
            result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMenuPoetDestToSearchDest(actionId=" + getActionId() + "){"
                + "poetId=" + getPoetId()
                + "}";
        }
    }

    /**
     * Navigation request for the categories destination. It carries an int category id that is
     * always present and an optional non-null title.
     */
    public static class ActionMenuPoetDestToCategoriesDest implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The constructor fills "cat_id" right away, so getCatId's unboxing cannot meet a missing
         * entry, and getArguments always writes it.
         */
        private ActionMenuPoetDestToCategoriesDest(int catId) {
            this.arguments.put("cat_id", catId);
        }

        @NonNull
        public ActionMenuPoetDestToCategoriesDest setCatId(int catId) {
            this.arguments.put("cat_id", catId);
            return this;
        }

        @NonNull
        public ActionMenuPoetDestToCategoriesDest setTitle(@NonNull String title) {
            // This checks at run time what the @NonNull annotation only declares. A null title
            // throws here instead of reaching the bundle.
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
            // Always true here, because the constructor sets "cat_id". The value is written with
            // putInt, so the destination reads it as an int.
            if (arguments.containsKey("cat_id")) {
                int catId = (Integer) arguments.get("cat_id");
                __result.putInt("cat_id", catId);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            } else {
                // An unset title is sent as the empty string, not null. The destination therefore
                // gets "" while getTitle() on this object still returns null.
                __result.putString("title", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_menu_poet_dest_to_categories_dest;
        }

        @SuppressWarnings("unchecked")
        public int getCatId() {
            // Unboxes the stored Integer. This is safe only because the constructor and setCatId
            // both put an int under this key.
            return (Integer) arguments.get("cat_id");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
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
            ActionMenuPoetDestToCategoriesDest that = (ActionMenuPoetDestToCategoriesDest) object;
            if (arguments.containsKey("cat_id") != that.arguments.containsKey("cat_id")) {
                return false;
            }
            if (getCatId() != that.getCatId()) {
                return false;
            }
            // Title presence is compared separately. One object with setTitle called and one
            // without are unequal, even though setTitle never stores null.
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
            // Example: catId 5 with no title gives 31 + 5 = 36, then 36 * 31 + 0 = 1116, then 1116
            // * 31 + actionId = 34596 + actionId.
            result = 31 * result + getCatId();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMenuPoetDestToCategoriesDest(actionId=" + getActionId() + "){"
                + "catId=" + getCatId()
                + ", title=" + getTitle()
                + "}";
        }
    }

    /**
     * Navigation request for the bio destination. Its only argument is an int poet id that is
     * always set.
     */
    public static class ActionMenuPoetDestToBioDest implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stored boxed in the map but written to the bundle with putInt. A destination that
         * expects a String under "poet_id" would not read this value as a string.
         */
        private ActionMenuPoetDestToBioDest(int poetId) {
            this.arguments.put("poet_id", poetId);
        }

        @NonNull
        public ActionMenuPoetDestToBioDest setPoetId(int poetId) {
            this.arguments.put("poet_id", poetId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Unlike the String-based actions, this has no else branch. That does not matter,
            // because the constructor always puts the key.
            if (arguments.containsKey("poet_id")) {
                int poetId = (Integer) arguments.get("poet_id");
                __result.putInt("poet_id", poetId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_menu_poet_dest_to_bio_dest;
        }

        @SuppressWarnings("unchecked")
        public int getPoetId() {
            return (Integer) arguments.get("poet_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMenuPoetDestToBioDest that = (ActionMenuPoetDestToBioDest) object;
            if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
                return false;
            }
            // Compares the unboxed ints with !=, so equal ids are equal regardless of whether the
            // boxed objects are the same instance.
            if (getPoetId() != that.getPoetId()) {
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
            // Example: poetId 7 gives 31 + 7 = 38, then 38 * 31 + actionId = 1178 + actionId.
            result = 31 * result + getPoetId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMenuPoetDestToBioDest(actionId=" + getActionId() + "){"
                + "poetId=" + getPoetId()
                + "}";
        }
    }

    /**
     * Navigation request for the favorites destination. It has the same optional String "poet_id"
     * handling as the search action and differs only in its action id.
     */
    public static class ActionMenuPoetDestToFavoriteDest implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMenuPoetDestToFavoriteDest() {
        }

        /**
         * Optional. When it is not called, getArguments still writes "poet_id" with a null value.
         */
        @NonNull
        public ActionMenuPoetDestToFavoriteDest setPoetId(String poetId) {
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
                // Writing null explicitly keeps the bundle's key set identical whether or not a
                // poet id was chosen.
                __result.putString("poet_id", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_menu_poet_dest_to_favorite_dest;
        }

        @SuppressWarnings("unchecked")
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
            ActionMenuPoetDestToFavoriteDest that = (ActionMenuPoetDestToFavoriteDest) object;
            // Presence matters: an object made with setPoetId(null) is unequal to one never given
            // a poet id, although their hashCodes match.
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
            result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMenuPoetDestToFavoriteDest(actionId=" + getActionId() + "){"
                + "poetId=" + getPoetId()
                + "}";
        }
    }

    /**
     * Navigation request for the notes destination. It uses the same optional String poet id
     * scheme as favorites and search.
     */
    public static class ActionMenuPoetDestToNotesDest implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMenuPoetDestToNotesDest() {
        }

        /**
         * Chainable. A second call replaces the earlier value, because the map holds one entry per
         * key.
         */
        @NonNull
        public ActionMenuPoetDestToNotesDest setPoetId(String poetId) {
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
                // The destination always receives the key, and its value is null when no poet id
                // was set.
                __result.putString("poet_id", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_menu_poet_dest_to_notes_dest;
        }

        @SuppressWarnings("unchecked")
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
            ActionMenuPoetDestToNotesDest that = (ActionMenuPoetDestToNotesDest) object;
            // Compares presence before value, the same rule used by the other String-argument
            // actions in this class.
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
            // Only the poet id value and the fixed action id feed the hash, so two requests that
            // differ only in key presence share a hash.
            result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMenuPoetDestToNotesDest(actionId=" + getActionId() + "){"
                + "poetId=" + getPoetId()
                + "}";
        }
    }

    /**
     * Navigation request for the crambo destination. It is shaped like the notes action apart from
     * its action id.
     */
    public static class ActionMenuPoetDestToCramboDest implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMenuPoetDestToCramboDest() {
        }

        /**
         * Stores the value as given, including null. It is read back as a String by getPoetId and
         * getArguments.
         */
        @NonNull
        public ActionMenuPoetDestToCramboDest setPoetId(String poetId) {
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
                // An unset poet id is sent as an explicit null instead of leaving the key out.
                __result.putString("poet_id", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_menu_poet_dest_to_crambo_dest;
        }

        @SuppressWarnings("unchecked")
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
            ActionMenuPoetDestToCramboDest that = (ActionMenuPoetDestToCramboDest) object;
            // The class check above already excluded the other action types, even those with
            // identical arguments, because their classes differ.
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
            result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text contains the numeric action id and the poet id, or "null" when the poet id
            // is unset or was set to null.
            return "ActionMenuPoetDestToCramboDest(actionId=" + getActionId() + "){"
                + "poetId=" + getPoetId()
                + "}";
        }
    }
}
