/*
 * Binds the fragment_bio layout: a FrameLayout root holding two InfoCard views, an image, a
 * progress bar and three text views. Callers either inflate it or pass an existing root to bind.
 * bind looks up the seven children in the order the fields are declared, stops at the first one
 * absent and reports its id by resource name. The constructor is private and only bind calls it,
 * so each public field is non-null on any instance.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.InfoCard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_bio.
 */
public final class FragmentBioBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final InfoCard birth;

  public final InfoCard death;

  public final ImageView ivPoet;

  public final ProgressBar prbLoading;

  public final TextView tvBio;

  public final TextView tvName;

  public final TextView tvUrl;

  private FragmentBioBinding(FrameLayout rootView, InfoCard birth, InfoCard death, ImageView ivPoet,
      ProgressBar prbLoading, TextView tvBio, TextView tvName, TextView tvUrl) {
    this.rootView = rootView;
    this.birth = birth;
    this.death = death;
    this.ivPoet = ivPoet;
    this.prbLoading = prbLoading;
    this.tvBio = tvBio;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentBioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it directly.
   */
  public static FragmentBioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBioBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.birth;
      // findChildViewById is generic, so the result is cast to InfoCard at this assignment. A view
      // of another type under this id throws ClassCastException here rather than returning null.
      InfoCard birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.death;
      InfoCard death = ViewBindings.findChildViewById(rootView, id);
      if (death == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new FragmentBioBinding((FrameLayout) rootView, birth, death, ivPoet, prbLoading, tvBio,
          tvName, tvUrl);
    }
    // id still holds whichever lookup triggered the break. For example, it is R.id.prb_loading if
    // the first three views exist but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
