/*
 * Gives typed access to the adapter_verse_item layout: a LinearLayout root containing a check box,
 * an inner LinearLayout, a divider image and a VerseView. Creation always passes through bind,
 * which checks the four ids in order and only constructs the binding once all are present.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.VerseView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for adapter_verse_item.
 */
public final class AdapterVerseItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbSelect;

  /**
   * A LinearLayout nested under the root, distinct from rootView; bind finds it by the id
   * container rather than using the root.
   */
  public final LinearLayout container;

  public final ImageView ivDivider;

  public final VerseView verse;

  private AdapterVerseItemBinding(LinearLayout rootView, CheckBox cbSelect, LinearLayout container,
      ImageView ivDivider, VerseView verse) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.container = container;
    this.ivDivider = ivDivider;
    this.verse = verse;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root are not applied until the
   * caller adds it to a container.
   */
  public static AdapterVerseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterVerseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterVerseItemBinding bind(View rootView) {
    int id;
    // Lookup order is cb_select, container, iv_divider, verse; id always holds the one being
    // checked, which is what the message reports on failure.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.verse;
      VerseView verse = ViewBindings.findChildViewById(rootView, id);
      if (verse == null) {
        break missingId;
      }

      return new AdapterVerseItemBinding((LinearLayout) rootView, cbSelect, container, ivDivider,
          verse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
