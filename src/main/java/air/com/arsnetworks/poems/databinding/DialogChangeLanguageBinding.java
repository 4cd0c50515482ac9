/*
 * Binds the dialog_change_language layout: a LinearLayout root with a close image and two text
 * views, tv_en and tv_fa. Both inflate overloads finish in bind, which requires all three children
 * and throws naming the first one it cannot find.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_change_language.
 */
public final class DialogChangeLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final TextView tvEn;

  public final TextView tvFa;

  private DialogChangeLanguageBinding(LinearLayout rootView, ImageView ivClose, TextView tvEn,
      TextView tvFa) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEn = tvEn;
    this.tvFa = tvFa;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChangeLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the root is added to parent after inflation, so parent must not be
   * null in that case.
   */
  public static DialogChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangeLanguageBinding bind(View rootView) {
    int id;
    // Example: for a layout with iv_close and tv_en but no tv_fa, two lookups succeed, the third
    // breaks out, and the exception names tv_fa.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_fa;
      TextView tvFa = ViewBindings.findChildViewById(rootView, id);
      if (tvFa == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so the constructor never receives
      // null.
      return new DialogChangeLanguageBinding((LinearLayout) rootView, ivClose, tvEn, tvFa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
