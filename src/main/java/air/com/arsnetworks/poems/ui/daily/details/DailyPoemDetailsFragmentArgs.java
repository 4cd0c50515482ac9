/*
 * Carries one required DailyPoemDetails to the daily details screen, kept in an untyped HashMap
 * under the key details. fromBundle reads it from a Bundle and the Builder takes it from code.
 * Each shown path that creates an instance either stores a non-null value or throws, so
 * getDetails, toBundle, equals and hashCode can expect the value to be there.
 */
package air.com.arsnetworks.poems.ui.daily.details;

import air.com.arsnetworks.poems.data.local.extra.models.DailyPoemDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DailyPoemDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DailyPoemDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DailyPoemDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DailyPoemDetailsFragmentArgs fromBundle(Bundle bundle) {
    DailyPoemDetailsFragmentArgs result = new DailyPoemDetailsFragmentArgs();
    // The loader must be set before the get below so the bundle can rebuild a DailyPoemDetails
    // object from this app's classes.
    bundle.setClassLoader(DailyPoemDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("details")) {
      // This runtime check on the declared type has the same outcome on every call and decides
      // whether the value can travel in a Bundle at all.
      if (Parcelable.class.isAssignableFrom(DailyPoemDetails.class) || Serializable.class.isAssignableFrom(DailyPoemDetails.class)) {
        // Reads with the untyped get and then casts, so a value of another type stored under
        // details fails here with ClassCastException.
        DailyPoemDetails details = (DailyPoemDetails) bundle.get("details");
        // A present key that holds null is rejected just like a missing key, but with a different
        // message.
        if (details == null) {
            throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("details", details);
      } else {
        throw new UnsupportedOperationException(DailyPoemDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public DailyPoemDetails getDetails() {
    return (DailyPoemDetails) arguments.get("details");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle result = new Bundle();
    if (arguments.containsKey("details")) {
      DailyPoemDetails details = (DailyPoemDetails) arguments.get("details");
      // Parcelable is chosen when the type is both Parcelable and Serializable. A null value is
      // also routed here, since casting null succeeds and putParcelable accepts it.
      if (Parcelable.class.isAssignableFrom(DailyPoemDetails.class) || details == null) {
        result.putParcelable("details", (Parcelable) Parcelable.class.cast(details));
      } else if (Serializable.class.isAssignableFrom(DailyPoemDetails.class)) {
        result.putSerializable("details", (Serializable) Serializable.class.cast(details));
      } else {
        throw new UnsupportedOperationException(DailyPoemDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    DailyPoemDetailsFragmentArgs that = (DailyPoemDetailsFragmentArgs) object;
    if (arguments.containsKey("details") != that.arguments.containsKey("details")) {
      return false;
    }
    // Delegates to DailyPoemDetails.equals, so equality here depends entirely on that method.
    if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DailyPoemDetailsFragmentArgs{"
        + "details=" + getDetails()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DailyPoemDetails details) {
      // The constructor demands a value, so a Builder never builds args without details.
      if (details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("details", details);
    }

    @SuppressWarnings("unchecked")
    public Builder(DailyPoemDetailsFragmentArgs original) {
      // Copies the map, so changes made through setDetails don't reach the original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DailyPoemDetailsFragmentArgs build() {
      DailyPoemDetailsFragmentArgs result = new DailyPoemDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDetails(DailyPoemDetails details) {
      if (details == null) {
        throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("details", details);
      return this;
    }

    @SuppressWarnings("unchecked")
    public DailyPoemDetails getDetails() {
      return (DailyPoemDetails) arguments.get("details");
    }
  }
}
