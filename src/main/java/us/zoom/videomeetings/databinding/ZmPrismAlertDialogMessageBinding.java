/*
 * Binds a layout made only of a ZMPrismDialogController.ZMPrismDialogMessageView root, with no
 * child views. inflate builds it from R.layout.zm_prism_alert_dialog_message and bind wraps the
 * root, so getRoot is the only access to the view.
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

public final class ZmPrismAlertDialogMessageBinding implements ViewBinding {
  @NonNull
  private final ZMPrismDialogController.ZMPrismDialogMessageView rootView;

  private ZmPrismAlertDialogMessageBinding(@NonNull ZMPrismDialogController.ZMPrismDialogMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMPrismDialogController.ZMPrismDialogMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismAlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismAlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which makes inflate return the message view itself; addView attaches
    // it only when requested, and parent must not be null then.
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismAlertDialogMessageBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView; a non-null view of
    // another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmPrismAlertDialogMessageBinding((ZMPrismDialogController.ZMPrismDialogMessageView) rootView);
  }
}
