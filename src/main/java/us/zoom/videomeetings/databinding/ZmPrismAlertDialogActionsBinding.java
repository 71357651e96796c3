/*
 * Binds the dialog button row, whose root is a ZMPrismDialogButtonLayout with three ZMPrismButton
 * children. bind finds the buttons under the platform ids android.R.id.button1, button2 and
 * button3 rather than app ids. It throws a NullPointerException naming the first one missing, and
 * otherwise records the root twice: as rootView and as buttonPanel.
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
import us.zoom.prism.dialog.ZMPrismDialogButtonLayout;
import us.zoom.videomeetings.R;

public final class ZmPrismAlertDialogActionsBinding implements ViewBinding {
  @NonNull
  private final ZMPrismDialogButtonLayout rootView;

  @NonNull
  public final ZMPrismButton button1;

  @NonNull
  public final ZMPrismButton button2;

  @NonNull
  public final ZMPrismButton button3;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching the children.
   */
  @NonNull
  public final ZMPrismDialogButtonLayout buttonPanel;

  private ZmPrismAlertDialogActionsBinding(@NonNull ZMPrismDialogButtonLayout rootView,
      @NonNull ZMPrismButton button1, @NonNull ZMPrismButton button2,
      @NonNull ZMPrismButton button3, @NonNull ZMPrismDialogButtonLayout buttonPanel) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPanel = buttonPanel;
  }

  @Override
  @NonNull
  public ZMPrismDialogButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismAlertDialogActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismAlertDialogActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the button layout itself; addView attaches
    // it only when attachToParent is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismAlertDialogActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is android.R.id rather than the app's R.id, so the layout must use the platform
      // button ids for these lookups to succeed.
      id = android.R.id.button1;
      ZMPrismButton button1 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      ZMPrismButton button2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.button3;
      ZMPrismButton button3 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // buttonPanel is the root view itself, so it needs no lookup and cannot trigger the
      // missing-view error; a root of another type fails this cast with ClassCastException.
      ZMPrismDialogButtonLayout buttonPanel = (ZMPrismDialogButtonLayout) rootView;

      return new ZmPrismAlertDialogActionsBinding((ZMPrismDialogButtonLayout) rootView, button1,
          button2, button3, buttonPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
