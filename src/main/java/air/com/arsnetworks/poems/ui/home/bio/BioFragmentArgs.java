/*
 * Holds BioFragment's one navigation argument, poet_id, in a map under that key. fromBundle reads
 * it from the destination's bundle and throws when it is absent, since it has no default; toBundle
 * writes it back under the same key. Builder starts from an id or from an existing instance, and
 * build copies its map into new args. equals, hashCode and toString all use the poet id.
 */
package air.com.arsnetworks.poems.ui.home.bio;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BioFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BioFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BioFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BioFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BioFragmentArgs __result = new BioFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(BioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      int poetId;
      poetId = bundle.getInt("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      // There is no default to fall back on, so navigating here without poet_id fails at argument
      // parsing.
      throw new IllegalArgumentException(
          "Required argument \"poet_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPoetId() {
    // Every construction path stores poet_id: fromBundle puts it or throws, and both Builder
    // constructors supply it, so the unboxing here always has a value.
    return (int) arguments.get("poet_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // As every instance carries poet_id, the bundle always gets it; the check only mirrors the
    // optional-argument pattern.
    if (this.arguments.containsKey("poet_id")) {
      int poetId = (int) this.arguments.get("poet_id");
      __result.putInt("poet_id", poetId);
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BioFragmentArgs that = (BioFragmentArgs) object;
    // Presence of the key is compared first, then the value.
    if (this.arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
      return false;
    }
    if (getPoetId() != that.getPoetId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-multiplier hash over the one field; for example poetId 5 gives 31*1+5 = 36.
    result = 31 * result + getPoetId();
    return result;
  }

  @Override
  public String toString() {
    return "BioFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BioFragmentArgs original) {
      // Copies the entries, so setPoetId on this builder leaves the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int poetId) {
      this.arguments.put("poet_id", poetId);
    }

    @NonNull
    public BioFragmentArgs build() {
      // The new args copy the builder's map, so the builder can be changed and built again without
      // affecting earlier results.
      BioFragmentArgs result = new BioFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPoetId(int poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    public int getPoetId() {
      return (int) arguments.get("poet_id");
    }
  }
}
