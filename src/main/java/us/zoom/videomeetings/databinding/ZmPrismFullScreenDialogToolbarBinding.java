/*
 * Holds typed references to the close button, confirm button and title text of a full-screen
 * dialog toolbar. Both inflate methods go through bind, which finds the three children by id in
 * order and builds the instance only if all of them exist. Otherwise it throws with the resource
 * name of the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismFullScreenDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnClose;

  @NonNull
  public final ZMPrismButton btnConfirm;

  @NonNull
  public final ZMPrismTextView tvTitle;

  private ZmPrismFullScreenDialogToolbarBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnClose, @NonNull ZMPrismButton btnConfirm,
      @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismFullScreenDialogToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismFullScreenDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params only. With attachToParent true it must be
    // non-null so that addView can attach the root.
    View root = inflater.inflate(R.layout.zm_prism_full_screen_dialog_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismFullScreenDialogToolbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The lookup order decides the report: btnClose is checked before btnConfirm and tvTitle, so
      // it is named first when several are missing.
      id = R.id.btnClose;
      ZMPrismButton btnClose = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      ZMPrismButton btnConfirm = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // rootView must be a ZMPrismConstraintLayout, or this cast throws ClassCastException;
      // getRoot then returns it with that type.
      return new ZmPrismFullScreenDialogToolbarBinding((ZMPrismConstraintLayout) rootView, btnClose,
          btnConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
