/*
 * Carries the optional poet id for the search screen between a navigation Bundle and a typed
 * object. fromBundle reads "poet_id" into a private map, and toBundle writes it back, always
 * including the key. The Builder fills its own map and hands it to the private map constructor.
 * That constructor copies the entries, so later builder changes do not reach an instance already
 * built. equals and hashCode look only at the poet id and at whether its key is present.
 */
package air.com.arsnetworks.poems.ui.home.search;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SearchFragmentArgs() {
  }

  private SearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchFragmentArgs fromBundle(Bundle bundle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    // The class loader is set before any value is read, so the Bundle resolves its contents with
    // this app's classes.
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      String poetId;
      poetId = bundle.getString("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      // A missing key is still stored, as null, so containsKey is true. An instance read from an
      // empty Bundle therefore matches one built with setPoetId(null).
      __result.arguments.put("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPoetId() {
    return (String)arguments.get("poet_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("poet_id")) {
      String poetId = (String) arguments.get("poet_id");
      __result.putString("poet_id", poetId);
    } else {
      // When the key is absent, as after new Builder().build(), null is still written, so the
      // output Bundle always has "poet_id".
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
    SearchFragmentArgs that = (SearchFragmentArgs) object;
    // Key presence is compared before the values. An instance from new Builder().build() has no
    // key, while fromBundle(empty) stores null. Both return null from getPoetId but are not equal.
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
    int __result = 1;
    __result = 31 * __result + (getPoetId() != null ? getPoetId().hashCode() : 0);
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  public String toString() {
    return "SearchFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(SearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public SearchFragmentArgs build() {
      SearchFragmentArgs result = new SearchFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPoetId(String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPoetId() {
      return (String) arguments.get("poet_id");
    }
  }
}
