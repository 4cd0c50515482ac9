/*
 * Binds fragment_poet_menu: a FrameLayout root holding a ScrollView, two images, six MenuCard
 * entries, a progress bar and a poet text view. Callers inflate it or pass an existing root to
 * bind. bind walks eleven ids in field order, stops at the first one not found and throws
 * NullPointerException carrying its resource name. Otherwise it builds the holder through the
 * private constructor, so every field of an instance is non-null.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.MenuCard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_poet_menu.
 */
public final class FragmentPoetMenuBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Declared as ScrollView here, while DialogSettingsBinding reads the same R.id.container as a
   * FrameLayout; the type is fixed per layout, not per id.
   */
  public final ScrollView container;

  public final ImageView ivOmen;

  public final ImageView ivPoet;

  /**
   * MenuCard comes from the app's customui package; the six mc fields share that type and are
   * resolved one after another in bind.
   */
  public final MenuCard mcBio;

  public final MenuCard mcCategories;

  public final MenuCard mcCrambo;

  public final MenuCard mcFavorite;

  public final MenuCard mcNotes;

  public final MenuCard mcSearch;

  public final ProgressBar prbLoading;

  public final TextView tvPoet;

  private FragmentPoetMenuBinding(FrameLayout rootView, ScrollView container, ImageView ivOmen,
      ImageView ivPoet, MenuCard mcBio, MenuCard mcCategories, MenuCard mcCrambo,
      MenuCard mcFavorite, MenuCard mcNotes, MenuCard mcSearch, ProgressBar prbLoading,
      TextView tvPoet) {
    this.rootView = rootView;
    this.container = container;
    this.ivOmen = ivOmen;
    this.ivPoet = ivPoet;
    this.mcBio = mcBio;
    this.mcCategories = mcCategories;
    this.mcCrambo = mcCrambo;
    this.mcFavorite = mcFavorite;
    this.mcNotes = mcNotes;
    this.mcSearch = mcSearch;
    this.prbLoading = prbLoading;
    this.tvPoet = tvPoet;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPoetMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent used only for layout params, then added once if
   * attachToParent is true. A null parent with a true flag throws on addView.
   */
  public static FragmentPoetMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPoetMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById is generic, so the result is cast to ScrollView at this assignment. A
      // view of another class under this id throws ClassCastException here.
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_omen;
      ImageView ivOmen = ViewBindings.findChildViewById(rootView, id);
      if (ivOmen == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.mc_bio;
      MenuCard mcBio = ViewBindings.findChildViewById(rootView, id);
      if (mcBio == null) {
        break missingId;
      }

      id = R.id.mc_categories;
      MenuCard mcCategories = ViewBindings.findChildViewById(rootView, id);
      if (mcCategories == null) {
        break missingId;
      }

      id = R.id.mc_crambo;
      MenuCard mcCrambo = ViewBindings.findChildViewById(rootView, id);
      if (mcCrambo == null) {
        break missingId;
      }

      id = R.id.mc_favorite;
      MenuCard mcFavorite = ViewBindings.findChildViewById(rootView, id);
      if (mcFavorite == null) {
        break missingId;
      }

      id = R.id.mc_notes;
      MenuCard mcNotes = ViewBindings.findChildViewById(rootView, id);
      if (mcNotes == null) {
        break missingId;
      }

      id = R.id.mc_search;
      MenuCard mcSearch = ViewBindings.findChildViewById(rootView, id);
      if (mcSearch == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      return new FragmentPoetMenuBinding((FrameLayout) rootView, container, ivOmen, ivPoet, mcBio,
          mcCategories, mcCrambo, mcFavorite, mcNotes, mcSearch, prbLoading, tvPoet);
    }
    // For example, if the first seven lookups succeed and mc_notes is missing, id is R.id.mc_notes
    // when the block is left, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
