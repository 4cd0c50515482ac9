/*
 * Carries one optional poet_id string to the crambo screen, storing it in an untyped HashMap and
 * converting it to and from a Bundle. fromBundle and the Builder are the two ways in, and
 * getPoetId, toBundle, equals and hashCode all read the same map entry.
 */
package air.com.arsnetworks.poems.ui.crambo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CramboFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CramboFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CramboFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CramboFragmentArgs fromBundle(Bundle bundle) {
    CramboFragmentArgs result = new CramboFragmentArgs();
    // Sets the loader the bundle uses when it unmarshals values, before any read.
    bundle.setClassLoader(CramboFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("poet_id")) {
      String poetId;
      poetId = bundle.getString("poet_id");
      result.arguments.put("poet_id", poetId);
    }
    else {
      // An absent key still stores an explicit null, so the map always holds poet_id after
      // fromBundle, and the result equals args built with setPoetId(null).
      result.arguments.put("poet_id", null);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public String getPoetId() {
    return (String) arguments.get("poet_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // Both branches write poet_id, so the bundle always carries the key; args from an empty
    // Builder yield poet_id mapped to null.
    if (arguments.containsKey("poet_id")) {
      String poetId;
      poetId = (String) arguments.get("poet_id");
      result.putString("poet_id", poetId);
    }
    else {
      result.putString("poet_id", null);
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    @SuppressWarnings("unchecked")
    CramboFragmentArgs that = (CramboFragmentArgs) object;
    // Key presence counts, so args from a bare Builder() differ from fromBundle of an empty
    // bundle, though both return null from getPoetId.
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
    // Uses only the value, so a null id hashes to 31 with or without the key, and equal objects
    // still hash equally.
    result = 31 * result + (getPoetId() != null ? getPoetId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CramboFragmentArgs{"
        + "poetId=" + getPoetId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CramboFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CramboFragmentArgs build() {
      // The private constructor copies the builder's map, so later setPoetId calls on this builder
      // leave the built args unchanged.
      CramboFragmentArgs result = new CramboFragmentArgs(arguments);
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
