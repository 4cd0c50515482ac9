/*
 * Carries the single required integer argument poem_id between a Bundle and a typed object for
 * navigation to the note details screen. fromBundle reads the key or throws, and toBundle writes
 * it back. The Builder starts from a poem id or copies an existing instance, and build hands its
 * map to the private constructor. Every accessor reads the same string key from one map, so
 * equals, hashCode and toString all depend on getPoemId.
 */
package air.com.arsnetworks.poems.ui.note.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoteDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NoteDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoteDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static NoteDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoteDetailsFragmentArgs __result = new NoteDetailsFragmentArgs();
    bundle.setClassLoader(NoteDetailsFragmentArgs.class.getClassLoader());
    // Unlike an optional argument, a missing poem_id is an error here: there is no default value,
    // so the caller must always supply one.
    if (bundle.containsKey("poem_id")) {
      int poemId;
      poemId = bundle.getInt("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPoemId() {
    // Unboxes the stored Integer. If the key were absent, the cast of null would throw
    // NullPointerException. fromBundle and both Builder constructors avoid this by always leaving
    // an entry.
    return (int) arguments.get("poem_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("poem_id")) {
      int poemId = (int) this.arguments.get("poem_id");
      __result.putInt("poem_id", poemId);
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
    NoteDetailsFragmentArgs that = (NoteDetailsFragmentArgs) object;
    if (this.arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
      return false;
    }
    if (getPoemId() != that.getPoemId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the id with the multiplier 31, so poem id 5 gives 31 + 5 = 36.
    result = 31 * result + getPoemId();
    return result;
  }

  @Override
  public String toString() {
    return "NoteDetailsFragmentArgs{"
        + "poemId=" + getPoemId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NoteDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int poemId) {
      this.arguments.put("poem_id", poemId);
    }

    @NonNull
    public NoteDetailsFragmentArgs build() {
      NoteDetailsFragmentArgs result = new NoteDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPoemId(int poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    public int getPoemId() {
      return (int) arguments.get("poem_id");
    }
  }
}
