/*
 * Wraps the fragment_verse layout in typed references: two FloatingActionButtons, a
 * CustomMediaPlayer, a loading ProgressBar and a RecyclerView, all under a FrameLayout root.
 * inflate produces the view tree and delegates to bind. bind resolves the five ids in field order
 * and either returns a complete binding or throws, naming the first id it could not find.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.CustomMediaPlayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for fragment_verse.
 */
public final class FragmentVerseBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FloatingActionButton fabCopy;

  public final FloatingActionButton fabPlay;

  /**
   * Found by id like the platform views. If the view under md_poem_voice is of another class, the
   * assignment in bind throws ClassCastException rather than yielding null.
   */
  public final CustomMediaPlayer mdPoemVoice;

  public final ProgressBar prbLoading;

  public final RecyclerView rvVerse;

  private FragmentVerseBinding(FrameLayout rootView, FloatingActionButton fabCopy,
      FloatingActionButton fabPlay, CustomMediaPlayer mdPoemVoice, ProgressBar prbLoading,
      RecyclerView rvVerse) {
    this.rootView = rootView;
    this.fabCopy = fabCopy;
    this.fabPlay = fabPlay;
    this.mdPoemVoice = mdPoemVoice;
    this.prbLoading = prbLoading;
    this.rvVerse = rvVerse;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentVerseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVerseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done separately so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVerseBinding bind(View rootView) {
    int id;
    // With fab_copy and fab_play found but md_poem_voice absent, id is R.id.md_poem_voice when the
    // break runs, so the message ends in id/md_poem_voice.
    missingId: {
      id = R.id.fab_copy;
      FloatingActionButton fabCopy = ViewBindings.findChildViewById(rootView, id);
      if (fabCopy == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.md_poem_voice;
      CustomMediaPlayer mdPoemVoice = ViewBindings.findChildViewById(rootView, id);
      if (mdPoemVoice == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_verse;
      RecyclerView rvVerse = ViewBindings.findChildViewById(rootView, id);
      if (rvVerse == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new FragmentVerseBinding((FrameLayout) rootView, fabCopy, fabPlay, mdPoemVoice,
          prbLoading, rvVerse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
