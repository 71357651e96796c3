/*
 * Binds a layout whose root is itself the list view, a
 * ZMPrismDialogController.ZMPrismDialogListView. inflate builds it, and bind casts the root
 * without searching for children, so the root and selectDialogListview refer to that one view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.dialog.ZMPrismDialogController;
import us.zoom.videomeetings.R;

public final class ZmPrismAlertDialogListBinding implements ViewBinding {
  @NonNull
  private final ZMPrismDialogController.ZMPrismDialogListView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ZMPrismDialogController.ZMPrismDialogListView selectDialogListview;

  private ZmPrismAlertDialogListBinding(@NonNull ZMPrismDialogController.ZMPrismDialogListView rootView,
      @NonNull ZMPrismDialogController.ZMPrismDialogListView selectDialogListview) {
    this.rootView = rootView;
    this.selectDialogListview = selectDialogListview;
  }

  @Override
  @NonNull
  public ZMPrismDialogController.ZMPrismDialogListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismAlertDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismAlertDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the list view, not parent.
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismAlertDialogListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is the only case rejected,
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ZMPrismDialogController.ZMPrismDialogListView selectDialogListview = (ZMPrismDialogController.ZMPrismDialogListView) rootView;

    return new ZmPrismAlertDialogListBinding(selectDialogListview, selectDialogListview);
  }
}
