/*
 * Wraps the zm_dialog_setting_enter_pin_code layout, whose root must be a ConstraintLayout, and
 * exposes its two EditText fields. inflate builds the tree and hands the root to bind, which
 * checks both ids before constructing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmDialogSettingEnterPinCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etExtension;

  public final EditText etPin;

  private ZmDialogSettingEnterPinCodeBinding(ConstraintLayout rootView,
      EditText etExtension, EditText etPin) {
    this.rootView = rootView;
    this.etExtension = etExtension;
    this.etPin = etPin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmDialogSettingEnterPinCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDialogSettingEnterPinCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, then attaches it by hand, so that bind
    // receives the layout root and not parent.
    View root = inflater.inflate(R.layout.zm_dialog_setting_enter_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmDialogSettingEnterPinCodeBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The resource ids use snake case (et_extension, et_pin) while the fields are camel case;
      // renaming an id in the layout means changing it here too.
      id = R.id.et_extension;
      EditText etExtension = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etExtension == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditText etPin = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      // If et_pin is missing, construction never happens and the exception below reports et_pin; a
      // non-ConstraintLayout root fails the cast instead.
      return new ZmDialogSettingEnterPinCodeBinding((ConstraintLayout) rootView, etExtension, etPin
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
