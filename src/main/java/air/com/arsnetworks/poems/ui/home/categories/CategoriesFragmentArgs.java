/*
 * Holds CategoriesFragment's navigation arguments in a map: the required int cat_id and a String
 * title that defaults to empty. fromBundle reads both, throwing when cat_id is missing or when
 * title is present but null. toBundle writes them back and puts an empty title when none is
 * stored. Builder starts from an id or another instance, and build copies its map. equals and
 * hashCode compare both values.
 */
package air.com.arsnetworks.poems.ui.home.categories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoriesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CategoriesFragmentArgs() {
  }

  private CategoriesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CategoriesFragmentArgs fromBundle(Bundle bundle) {
    CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
    // The class loader is set on the bundle before any value is read.
    bundle.setClassLoader(CategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cat_id")) {
      int catId;
      catId = bundle.getInt("cat_id");
      __result.arguments.put("cat_id", catId);
    } else {
      // cat_id has no default, so a bundle without it fails here.
      throw new IllegalArgumentException("Required argument \"cat_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A title key present with a null value is refused instead of taking the default.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // A missing title becomes empty, so args parsed from a bundle always carry a title.
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getCatId() {
    // Every path stores cat_id: fromBundle puts it or throws, Builder(int) puts it, and the
    // copying constructors carry it over.
    return (int) arguments.get("cat_id");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public String getTitle() {
    // Null only for args built from Builder(int) without setTitle, since only fromBundle fills in
    // the empty default.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cat_id")) {
      int catId = (int) arguments.get("cat_id");
      __result.putInt("cat_id", catId);
    }
    // For builder-made args with no title, the else branch still writes an empty one, so a round
    // trip through fromBundle yields an empty title where getTitle had returned null.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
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
    CategoriesFragmentArgs that = (CategoriesFragmentArgs) object;
    if (arguments.containsKey("cat_id") != that.arguments.containsKey("cat_id")) {
      return false;
    }
    if (getCatId() != that.getCatId()) {
      return false;
    }
    // Key presence counts: args without a title and args with an empty title are unequal, although
    // both produce the same bundle.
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
    result = 31 * result + getCatId();
    // A null title hashes as 0; for example catId 2 with no title gives 31*(31*1+2)+0 = 1023.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoriesFragmentArgs{"
        + "catId=" + getCatId()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only cat_id is stored; title stays absent unless setTitle is called.
     */
    public Builder(int catId) {
      this.arguments.put("cat_id", catId);
    }

    /**
     * Copies the map, so an original without a title still lacks one in the copy.
     */
    public Builder(CategoriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public CategoriesFragmentArgs build() {
      CategoriesFragmentArgs result = new CategoriesFragmentArgs(arguments);
      return result;
    }

    public Builder setCatId(int catId) {
      this.arguments.put("cat_id", catId);
      return this;
    }

    /**
     * Null is refused, so a title can be null only by being left out.
     */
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
