/*
 * Wraps the fragment_search layout in nine typed view references under a LinearLayout root: a back
 * image, the search field, a loading ProgressBar, two RadioButtons, a RadioGroup, the results
 * RecyclerView, a TabLayout and a TextView. inflate builds the tree and passes it to bind, which
 * looks up each id in turn and fails as soon as one is absent. The fields are final, so a binding
 * stays tied to the views it was built with.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_search.
 */
public final class FragmentSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is an ImageView, not a Button, so its clicks go through the plain View listener.
   */
  public final ImageView btnBack;

  public final EditText edtSearch;

  public final ProgressBar prbLoading;

  public final RadioButton rbAll;

  public final RadioButton rbStart;

  public final RadioGroup rgSearchType;

  public final RecyclerView rvSearch;

  public final TabLayout tblSearch;

  public final TextView tvSearch;

  private FragmentSearchBinding(LinearLayout rootView, ImageView btnBack, EditText edtSearch,
      ProgressBar prbLoading, RadioButton rbAll, RadioButton rbStart, RadioGroup rgSearchType,
      RecyclerView rvSearch, TabLayout tblSearch, TextView tvSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.prbLoading = prbLoading;
    this.rbAll = rbAll;
    this.rbStart = rbStart;
    this.rgSearchType = rgSearchType;
    this.rvSearch = rvSearch;
    this.tblSearch = tblSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflater discards the root's layout_ attributes, and no attachment
    // is attempted.
    return inflate(inflater, null, false);
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false here so the inflater returns this layout's root, not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchBinding bind(View rootView) {
    int id;
    // Lookups run in field-name order, not layout order, and the first null breaks out with id
    // still set. If rb_start and tv_search are both absent, the exception names rb_start.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_start;
      RadioButton rbStart = ViewBindings.findChildViewById(rootView, id);
      if (rbStart == null) {
        break missingId;
      }

      id = R.id.rg_search_type;
      RadioGroup rgSearchType = ViewBindings.findChildViewById(rootView, id);
      if (rgSearchType == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tbl_search;
      TabLayout tblSearch = ViewBindings.findChildViewById(rootView, id);
      if (tblSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, after all
      // nine lookups have passed.
      return new FragmentSearchBinding((LinearLayout) rootView, btnBack, edtSearch, prbLoading,
          rbAll, rbStart, rgSearchType, rvSearch, tblSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
