/*
 * Binds the disabled-alert layout, whose LinearLayout root also serves as llDisabledAlert. inflate
 * creates the tree detached, optionally adds it to parent, and calls bind. bind then requires one
 * text child. The rootView and llDisabledAlert fields end up holding the same LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMetaMeetingDisabledAlertViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llDisabledAlert;

  public final ZMCommonTextView txtDisabledAlert;

  public static ZmMetaMeetingDisabledAlertViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMetaMeetingDisabledAlertViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's LinearLayout. A requested attach happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_meta_meeting_disabled_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMetaMeetingDisabledAlertViewBinding(LinearLayout rootView,
      LinearLayout llDisabledAlert, ZMCommonTextView txtDisabledAlert) {
    this.rootView = rootView;
    this.llDisabledAlert = llDisabledAlert;
    this.txtDisabledAlert = txtDisabledAlert;
  }

  public static ZmMetaMeetingDisabledAlertViewBinding bind(View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // Taken from the root directly, so it can never be reported missing. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout llDisabledAlert = (LinearLayout) rootView;

      // This is the only lookup that can break out of the block, so the error path always names
      // txtDisabledAlert.
      id = R.id.txtDisabledAlert;
      ZMCommonTextView txtDisabledAlert = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisabledAlert == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, once as the root and once as the llDisabledAlert
      // field.
      return new ZmMetaMeetingDisabledAlertViewBinding(llDisabledAlert,
          llDisabledAlert, txtDisabledAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
