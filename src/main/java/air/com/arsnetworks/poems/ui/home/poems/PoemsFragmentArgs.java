/*
 * Carries the poems screen's arguments, an integer cat_id and a string title, between a navigation
 * Bundle and typed getters. fromBundle validates a Bundle and copies it into the map, and toBundle
 * writes the map back out. Builder fills its own map in code, and build() copies that map into a
 * new instance. cat_id is required, while a missing title becomes an empty string, so an instance
 * from fromBundle always holds both keys.
 */
package air.com.arsnetworks.poems.ui.home.poems;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PoemsFragmentArgs implements NavArgs {
  /**
   * Keyed by the Bundle key names and holding boxed values; the getters cast entries back to int
   * or String.
   */
  private final HashMap arguments = new HashMap();

  private PoemsFragmentArgs() {
  }

  private PoemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PoemsFragmentArgs fromBundle(Bundle bundle) {
    PoemsFragmentArgs __result = new PoemsFragmentArgs();
    // Sets the class loader before the Bundle is read, so any value unparcelled from it resolves
    // against this app's classes.
    bundle.setClassLoader(PoemsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cat_id")) {
      int catId;
      catId = bundle.getInt("cat_id");
      __result.arguments.put("cat_id", catId);
    } else {
      // cat_id has no default, so a Bundle without it is rejected here rather than yielding an
      // instance whose getCatId would fail on unboxing null.
      throw new IllegalArgumentException("Required argument \"cat_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A title key that is present but null is an error, unlike an absent key, which gets the
      // empty default below.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getCatId() {
    return (int) arguments.get("cat_id");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cat_id")) {
      int catId = (int) arguments.get("cat_id");
      __result.putInt("cat_id", catId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      // Mirrors the default in fromBundle, so an instance with no title still writes an empty
      // string under "title".
      __result.putString("title", "");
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
    PoemsFragmentArgs that = (PoemsFragmentArgs) object;
    if (arguments.containsKey("cat_id") != that.arguments.containsKey("cat_id")) {
      return false;
    }
    // Reached only once both sides agree on whether the key is present; this compares the unboxed
    // ints.
    if (getCatId() != that.getCatId()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For cat_id 5 and a null title this gives 31*(31*1+5)+0 = 1116. It uses the same two fields
    // as equals, so equal instances hash alike.
    result = 31 * result + getCatId();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PoemsFragmentArgs{"
        + "catId=" + getCatId()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only cat_id is set at first. Until setTitle is called, a built instance returns null from
     * getTitle, while its toBundle still writes an empty title.
     */
    public Builder(int catId) {
      this.arguments.put("cat_id", catId);
    }

    /**
     * Copies the entries into this Builder's own map, so later setters leave the original instance
     * unchanged.
     */
    public Builder(PoemsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public PoemsFragmentArgs build() {
      // The private constructor copies the map, so further setter calls on this Builder do not
      // alter an instance already built.
      PoemsFragmentArgs result = new PoemsFragmentArgs(arguments);
      return result;
    }

    public Builder setCatId(int catId) {
      this.arguments.put("cat_id", catId);
      return this;
    }

    public Builder setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCatId() {
      return (int) arguments.get("cat_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
