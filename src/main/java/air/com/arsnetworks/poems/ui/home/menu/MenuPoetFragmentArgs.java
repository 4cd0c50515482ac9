/*
 * Wraps the single optional "poet_id" string argument of the menu-poet screen so it can be read
 * from and written to an Android Bundle. fromBundle reads the key into a private map, the getters
 * read from that map, and toBundle writes it back out. The Builder fills its own map and build()
 * copies it into a new instance. Equality depends on whether the key is present as well as on its
 * value, so how an instance was made can affect equals.
 */
package air.com.arsnetworks.poems.ui.home.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Keeps values in a raw map keyed by the bundle key. This lets "key never set" be told apart from
 * "key set to null".
 */
public class MenuPoetFragmentArgs implements NavArgs {
    /**
     * The only state. The "poet_id" entry, when present, holds a String or null.
     */
    private final HashMap arguments = new HashMap();

    private MenuPoetFragmentArgs() {
    }

    /**
     * Used only by Builder.build(). putAll copies the entries, so later setPoetId calls on the
     * same builder do not change an object that was already built.
     */
    @SuppressWarnings("unchecked")
    private MenuPoetFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static MenuPoetFragmentArgs fromBundle(Bundle bundle) {
        MenuPoetFragmentArgs __result = new MenuPoetFragmentArgs();
        // Set before any read so the bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(MenuPoetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("poet_id")) {
            String poetId;
            poetId = bundle.getString("poet_id");
            __result.arguments.put("poet_id", poetId);
        } else {
            // A missing key is stored as an explicit null. After fromBundle the map therefore
            // always contains "poet_id", and equals treats the result as "present, null" rather
            // than "absent".
            __result.arguments.put("poet_id", null);
        }
        return __result;
    }

    public String getPoetId() {
        return (String) arguments.get("poet_id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both branches write "poet_id", so the produced bundle always has the key. It holds null
        // when it was never set, and fromBundle then reads it back as present with a null value.
        if (arguments.containsKey("poet_id")) {
            String poetId = (String) arguments.get("poet_id");
            __result.putString("poet_id", poetId);
        } else {
            __result.putString("poet_id", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MenuPoetFragmentArgs that = (MenuPoetFragmentArgs) object;
        // Presence is compared first. An instance from new Builder().build() has no key, while
        // fromBundle on an empty bundle stores a null, so the two are unequal even though both
        // getPoetId calls return null.
        if (arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
            return false;
        }
        if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the value, not whether the key is present. A null poet id gives 31 * 1 + 0 =
        // 31, the same hash as the absent case.
        result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MenuPoetFragmentArgs{"
            + "poetId=" + getPoetId()
            + "}";
    }

    /**
     * Mutable staging map for building an instance without a Bundle. Any key left unset stays
     * absent in the built object.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(MenuPoetFragmentArgs original) {
            // Starts from a copy of an existing instance's entries, including an explicit null, so
            // build() without changes returns an instance equal to the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public MenuPoetFragmentArgs build() {
            MenuPoetFragmentArgs result = new MenuPoetFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPoetId(String poetId) {
            arguments.put("poet_id", poetId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getPoetId() {
            return (String) arguments.get("poet_id");
        }
    }
}
