/*
 * Binds the adapter_poem_voice_item layout, a FrameLayout root with a single required text view
 * tv_name, via inflate or bind.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for adapter_poem_voice_item.
 */
public final class AdapterPoemVoiceItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Non-null in every returned instance, because bind throws rather than construct a binding
   * without it.
   */
  public final TextView tvName;

  private AdapterPoemVoiceItemBinding(FrameLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached with no parent.
   */
  public static AdapterPoemVoiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterPoemVoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_poem_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, any break here means tv_name is missing, and the thrown message carries
   * that id's resource name.
   */
  public static AdapterPoemVoiceItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new AdapterPoemVoiceItemBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
