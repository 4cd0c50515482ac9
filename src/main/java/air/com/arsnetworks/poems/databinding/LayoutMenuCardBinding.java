/*
 * Wraps the layout_menu_card layout: an icon, left and right boarder ImageViews and a title
 * TextView under a FrameLayout root. Either inflate overload leads to bind, which resolves the
 * four ids in field order and throws a NullPointerException naming the first one absent. So a
 * returned binding has every field set.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout_menu_card.
 */
public final class LayoutMenuCardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivIcon;

  /**
   * This has the same ImageView type as ivIcon and ivRightBoarder, so only the id tells the three
   * apart.
   */
  public final ImageView ivLeftBoarder;

  public final ImageView ivRightBoarder;

  public final TextView tvTitle;

  private LayoutMenuCardBinding(FrameLayout rootView, ImageView ivIcon, ImageView ivLeftBoarder,
      ImageView ivRightBoarder, TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLeftBoarder = ivLeftBoarder;
    this.ivRightBoarder = ivRightBoarder;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutMenuCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMenuCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the card's own root. The addView that follows needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_menu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMenuCardBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break it still names the failed one.
    // With iv_icon found and iv_left_boarder absent, the message ends in id/iv_left_boarder, and
    // later ids are never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_boarder;
      ImageView ivLeftBoarder = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBoarder == null) {
        break missingId;
      }

      id = R.id.iv_right_boarder;
      ImageView ivRightBoarder = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBoarder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMenuCardBinding((FrameLayout) rootView, ivIcon, ivLeftBoarder,
          ivRightBoarder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
