/*
 * Converts the verse pager's arguments, a required poem id and a non-null highlight string,
 * between a navigation Bundle and a typed object stored in a private map. fromBundle enforces the
 * rules: it throws on a missing poem id or a null highlight, and substitutes "" for a missing
 * highlight. toBundle writes the map back with the same keys and defaults. The Builder starts from
 * a poem id, accepts optional setters and copies its map into a new instance at build. equals and
 * hashCode compare key presence and values.
 */
package air.com.arsnetworks.poems.ui.home.verse.pager;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VersePagerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VersePagerFragmentArgs() {
  }

  private VersePagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VersePagerFragmentArgs fromBundle(Bundle bundle) {
    VersePagerFragmentArgs __result = new VersePagerFragmentArgs();
    // The class loader is set before reading so values in the Bundle resolve with this app's
    // classes.
    bundle.setClassLoader(VersePagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poem_id")) {
      int poemId;
      poemId = bundle.getInt("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      // No default exists for the poem id, so fromBundle on an empty Bundle always ends here.
      throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("highlight")) {
      String highlight;
      highlight = bundle.getString("highlight");
      // A present key holding null is an error. A missing key falls to the else branch and becomes
      // "".
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("highlight", highlight);
    } else {
      __result.arguments.put("highlight", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPoemId() {
    // Unboxes the stored Integer. Every constructor path stores "poem_id", so the cast does not
    // meet null.
    return (int)arguments.get("poem_id");
  }

  @SuppressWarnings("unchecked")
  public String getHighlight() {
    return (String)arguments.get("highlight");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("poem_id")) {
      int poemId = (int) arguments.get("poem_id");
      __result.putInt("poem_id", poemId);
    }
    // Builder(5).build() has no highlight key, so getHighlight returns null, yet this method still
    // writes "" to keep the Bundle non-null.
    if (arguments.containsKey("highlight")) {
      String highlight = (String) arguments.get("highlight");
      __result.putString("highlight", highlight);
    } else {
      __result.putString("highlight", "");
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
    VersePagerFragmentArgs that = (VersePagerFragmentArgs) object;
    if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
      return false;
    }
    if (getPoemId() != that.getPoemId()) {
      return false;
    }
    // Key presence matters. Builder(5).build() has no highlight key, while fromBundle(itsBundle)
    // stores "". These two are therefore unequal despite sharing a poem id.
    if (arguments.containsKey("highlight") != that.arguments.containsKey("highlight")) {
      return false;
    }
    if (getHighlight() != null ? !getHighlight().equals(that.getHighlight()) : that.getHighlight() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Example: poemId 7 with highlight "" gives 31*1+7=38, then 38*31+"".hashCode() (0) = 1178.
    __result = 31 * __result + getPoemId();
    __result = 31 * __result + (getHighlight() != null ? getHighlight().hashCode() : 0);
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  public String toString() {
    return "VersePagerFragmentArgs{"
        + "poemId=" + getPoemId()
        + ", highlight=" + getHighlight()
        + "}";
  }

  /**
   * Builder whose constructor requires the poem id, so build never yields an object without one.
   * The highlight stays absent until it is set.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int poemId) {
      this.arguments.put("poem_id", poemId);
    }

    public Builder(VersePagerFragmentArgs original) {
      // Copies the entries, so later builder changes leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public VersePagerFragmentArgs build() {
      // The private constructor copies the map, so reusing this builder afterwards does not change
      // the built instance.
      VersePagerFragmentArgs result = new VersePagerFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setHighlight(String highlight) {
      // The same null rule as fromBundle, applied before the value reaches the map.
      if (highlight == null) {
        throw new IllegalArgumentException("Argument \"highlight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("highlight", highlight);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPoemId() {
      return (int) arguments.get("poem_id");
    }

    @SuppressWarnings("unchecked")
    public String getHighlight() {
      // Returns null if setHighlight was not called, unlike fromBundle, which would store "".
      return (String) arguments.get("highlight");
    }
  }
}
