/*
 * Binds fragment_note_details: a LinearLayout root with a save button, an editable note field, a
 * poet image and two text views. Callers inflate the layout or pass an existing root to bind. bind
 * looks up the five children in field order and builds the holder only if every lookup succeeds;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_note_details.
 */
public final class FragmentNoteDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSave;

  /**
   * An EditText, so callers read and write the note through this field; the other text fields are
   * plain TextViews.
   */
  public final EditText etNote;

  public final ImageView ivPoet;

  public final TextView tvPoem;

  public final TextView tvPoet;

  private FragmentNoteDetailsBinding(LinearLayout rootView, Button btnSave, EditText etNote,
      ImageView ivPoet, TextView tvPoem, TextView tvPoet) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNote = etNote;
    this.ivPoet = ivPoet;
    this.tvPoem = tvPoem;
    this.tvPoet = tvPoet;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNoteDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent ends in a NullPointerException from addView,
   * after the layout has already been inflated.
   */
  public static FragmentNoteDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.tv_poem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      return new FragmentNoteDetailsBinding((LinearLayout) rootView, btnSave, etNote, ivPoet,
          tvPoem, tvPoet);
    }
    // For example, if btn_save and et_note exist but iv_poet does not, the break leaves id at
    // R.id.iv_poet and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
