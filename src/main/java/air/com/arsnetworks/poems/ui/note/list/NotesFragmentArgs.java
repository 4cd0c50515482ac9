/*
 * Holds the optional poet_id string argument for the notes list screen and moves it between a
 * Bundle and a typed object. fromBundle and toBundle always leave the key present, storing null
 * when it is absent. The Builder can start empty or copy an existing instance before build passes
 * its map to the private constructor.
 */
package air.com.arsnetworks.poems.ui.note.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NotesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NotesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static NotesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotesFragmentArgs __result = new NotesFragmentArgs();
    bundle.setClassLoader(NotesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      String poetId;
      poetId = bundle.getString("poet_id");
      __result.arguments.put("poet_id", poetId);
    } else {
      // A missing poet_id becomes an explicit null entry, so getPoetId returns null. An instance
      // from an empty Builder has no entry at all, and equals treats the two as different because
      // it compares key presence first.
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
    if (this.arguments.containsKey("poet_id")) {
      String poetId = (String) this.arguments.get("poet_id");
      __result.putString("poet_id", poetId);
    } else {
      __result.putString("poet_id", null);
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
    NotesFragmentArgs that = (NotesFragmentArgs) object;
    if (this.arguments.containsKey("poet_id") != that.arguments.containsKey("poet_id")) {
      return false;
    }
    // Null-aware comparison: two null ids are equal, a null and a non-null id are not, and
    // otherwise String.equals decides.
    if (getPoetId() != null ? !getPoetId().equals(that.getPoetId()) : that.getPoetId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id contributes 0, giving a hash of 31; a non-null id gives 31 plus its String hash.
    result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotesFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NotesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public NotesFragmentArgs build() {
      NotesFragmentArgs result = new NotesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPoetId(@Nullable String poetId) {
      this.arguments.put("poet_id", poetId);
      return this;
    }

    @Nullable
    public String getPoetId() {
      return (String) arguments.get("poet_id");
    }
  }
}
