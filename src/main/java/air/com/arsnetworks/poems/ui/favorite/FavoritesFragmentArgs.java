/*
 * Reads and writes the optional poet id argument of the favorites screen. fromBundle copies
 * "poet_id" from an incoming Bundle and stores null when the key is absent. toBundle writes the
 * value back and also writes null when the key is missing, so the resulting bundle always carries
 * "poet_id". A Builder collects the value and build copies its map into a new instance. equals and
 * hashCode depend on the poet id and on whether the key is present.
 */
package air.com.arsnetworks.poems.ui.favorite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FavoritesFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by argument name; the key may be missing for instances made by a Builder
   * without setPoetId.
   */
  private final HashMap arguments = new HashMap();

  private FavoritesFragmentArgs() {
  }

  private FavoritesFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not alter an instance that has
    // already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FavoritesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoritesFragmentArgs __result = new FavoritesFragmentArgs();
    // Sets the class loader before any read so values unparcelled from the bundle resolve against
    // this app's classes.
    bundle.setClassLoader(FavoritesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      String poetId;
      poetId = bundle.getString("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      // An absent key is stored as null, so for an empty bundle getPoetId returns null while
      // containsKey("poet_id") is true.
      __result.arguments.put("poet_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPoetId() {
    return (String) arguments.get("poet_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("poet_id")) {
      String poetId = (String) arguments.get("poet_id");
      __result.putString("poet_id", poetId);
    } else {
      // When the key is missing, null is still written, so a consumer always finds "poet_id" in
      // the bundle.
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
    FavoritesFragmentArgs that = (FavoritesFragmentArgs) object;
    // An instance from fromBundle with no poet id (key present, value null) is unequal to one
    // built without setPoetId (key missing), even though both getPoetId calls return null.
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
    result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoritesFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull FavoritesFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, so setters here leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FavoritesFragmentArgs build() {
      FavoritesFragmentArgs result = new FavoritesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPoetId(@Nullable String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPoetId() {
      return (String) arguments.get("poet_id");
    }
  }
}
