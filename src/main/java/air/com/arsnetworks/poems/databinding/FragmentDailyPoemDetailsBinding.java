/*
 * Binds fragment_daily_poem_details, whose root is a ScrollView, and exposes the poet image and
 * five text views as public final fields. inflate produces the root view and always ends in bind.
 * bind checks the six ids in sequence and either returns a complete holder or throws
 * NullPointerException carrying the name of the first id it could not find.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_daily_poem_details.
 */
public final class FragmentDailyPoemDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to ScrollView so
   * callers can use scroll methods without a cast.
   */
  private final ScrollView rootView;

  public final ImageView ivPoet;

  public final TextView tvCats;

  public final TextView tvDate;

  public final TextView tvFullText;

  public final TextView tvPoet;

  public final TextView tvVerses;

  private FragmentDailyPoemDetailsBinding(ScrollView rootView, ImageView ivPoet, TextView tvCats,
      TextView tvDate, TextView tvFullText, TextView tvPoet, TextView tvVerses) {
    this.rootView = rootView;
    this.ivPoet = ivPoet;
    this.tvCats = tvCats;
    this.tvDate = tvDate;
    this.tvFullText = tvFullText;
    this.tvPoet = tvPoet;
    this.tvVerses = tvVerses;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentDailyPoemDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is built detached and only then, if asked, added with addView, so bind sees the same
   * view object whatever the flag.
   */
  public static FragmentDailyPoemDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_poem_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDailyPoemDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.tv_cats;
      TextView tvCats = ViewBindings.findChildViewById(rootView, id);
      if (tvCats == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_full_text;
      TextView tvFullText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullText == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      id = R.id.tv_verses;
      TextView tvVerses = ViewBindings.findChildViewById(rootView, id);
      if (tvVerses == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The ScrollView cast fails with
      // ClassCastException for any other root type.
      return new FragmentDailyPoemDetailsBinding((ScrollView) rootView, ivPoet, tvCats, tvDate,
          tvFullText, tvPoet, tvVerses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
