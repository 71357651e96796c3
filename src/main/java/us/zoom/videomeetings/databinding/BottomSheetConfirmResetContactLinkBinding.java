/*
 * Exposes the cancel and reset buttons of a confirmation sheet layout that has a LinearLayout
 * root. Callers either inflate the layout or bind an existing view. bind checks both buttons and
 * builds the object only when each one is present; otherwise it throws with the missing view's
 * resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

/** A binding class for the view {@code bottom_sheet_confirm_reset_contact_link.xml}. */
public final class BottomSheetConfirmResetContactLinkBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button btnCancel;

  @NonNull public final Button btnReset;

  private BottomSheetConfirmResetContactLinkBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnReset) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmResetContactLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmResetContactLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_reset_contact_link, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmResetContactLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cancel is checked before btn_reset, so when both are absent the error names
      // btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new BottomSheetConfirmResetContactLinkBinding((LinearLayout) rootView, btnCancel,
          btnReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
