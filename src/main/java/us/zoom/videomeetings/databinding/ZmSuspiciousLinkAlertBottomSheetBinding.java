/*
 * Binds the zm_suspicious_link_alert_bottom_sheet layout, a NestedScrollView root holding two
 * Buttons, a ZMCheckedTextView and a TextView. inflate hands the inflated root to bind, which
 * finds the four children in order and throws on the first one absent. Otherwise it casts the root
 * and builds the holder.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmSuspiciousLinkAlertBottomSheetBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final Button btnCancel;

  public final Button btnVisit;

  public final ZMCheckedTextView chkNotRemind;

  public final TextView textDesc;

  public static ZmSuspiciousLinkAlertBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSuspiciousLinkAlertBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. A non-null parent only supplies layout params, and
    // addView attaches on request, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_suspicious_link_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, so each field is set once and is never null. btnCancel and btnVisit
   * share a type, so their order must match the call in bind.
   */
  private ZmSuspiciousLinkAlertBottomSheetBinding(NestedScrollView rootView, Button btnCancel,
      Button btnVisit, ZMCheckedTextView chkNotRemind, TextView textDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVisit = btnVisit;
    this.chkNotRemind = chkNotRemind;
    this.textDesc = textDesc;
  }

  public static ZmSuspiciousLinkAlertBottomSheetBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnVisit;
      Button btnVisit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.chkNotRemind;
      // Cast to ZMCheckedTextView. A view of another type under this id throws ClassCastException,
      // not the missing-view error.
      ZMCheckedTextView chkNotRemind = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkNotRemind == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      return new ZmSuspiciousLinkAlertBottomSheetBinding((NestedScrollView) rootView, btnCancel,
          btnVisit, chkNotRemind, textDesc);
    }
    // For example, with textDesc absent and the other three present, id is R.id.textDesc here, and
    // the message ends in id/textDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
