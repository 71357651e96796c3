/*
 * Binds the zm_dialog_enter_activation_code layout, a ConstraintLayout root containing four
 * EditText fields and three separator text views. The inflate overloads build the tree and pass
 * its root to bind. bind resolves the inputs in order from et_activation_code_1 to _4, then
 * tv_split_1 to _3. A complete set yields a holder whose final fields give callers direct access
 * to each view; the first missing id ends the lookups with a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmDialogEnterActivationCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The four code inputs are kept as separate named fields rather than an array, so any code that
   * walks them must list each field itself.
   */
  public final EditText etActivationCode1;

  public final EditText etActivationCode2;

  public final EditText etActivationCode3;

  public final EditText etActivationCode4;

  /**
   * The separators tvSplit1 to tvSplit3 follow all four inputs in field order, mirroring the
   * lookup order in bind.
   */
  public final TextView tvSplit1;

  public final TextView tvSplit2;

  public final TextView tvSplit3;

  public static ZmDialogEnterActivationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDialogEnterActivationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_dialog_enter_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmDialogEnterActivationCodeBinding(ConstraintLayout rootView,
      EditText etActivationCode1, EditText etActivationCode2,
      EditText etActivationCode3, EditText etActivationCode4,
      TextView tvSplit1, TextView tvSplit2, TextView tvSplit3) {
    this.rootView = rootView;
    this.etActivationCode1 = etActivationCode1;
    this.etActivationCode2 = etActivationCode2;
    this.etActivationCode3 = etActivationCode3;
    this.etActivationCode4 = etActivationCode4;
    this.tvSplit1 = tvSplit1;
    this.tvSplit2 = tvSplit2;
    this.tvSplit3 = tvSplit3;
  }

  public static ZmDialogEnterActivationCodeBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.et_activation_code_1;
      EditText etActivationCode1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode1 == null) {
        break missingId;
      }

      id = R.id.et_activation_code_2;
      EditText etActivationCode2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode2 == null) {
        break missingId;
      }

      id = R.id.et_activation_code_3;
      EditText etActivationCode3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode3 == null) {
        break missingId;
      }

      id = R.id.et_activation_code_4;
      EditText etActivationCode4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode4 == null) {
        break missingId;
      }

      // Separators are checked only after every input is found, so a layout missing both
      // et_activation_code_2 and tv_split_1 reports et_activation_code_2.
      id = R.id.tv_split_1;
      TextView tvSplit1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplit1 == null) {
        break missingId;
      }

      id = R.id.tv_split_2;
      TextView tvSplit2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplit2 == null) {
        break missingId;
      }

      id = R.id.tv_split_3;
      TextView tvSplit3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplit3 == null) {
        break missingId;
      }

      // Seven looked-up views plus the root reach the constructor in declaration order. The root
      // cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ZmDialogEnterActivationCodeBinding((ConstraintLayout) rootView, etActivationCode1,
          etActivationCode2, etActivationCode3, etActivationCode4, tvSplit1, tvSplit2, tvSplit3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
