/*
 * Binds a layout whose root is a SipCallMonitorStatusView containing one TextView for the monitor
 * status. The root serves as both getRoot() and the sipCallMonitorStatusView field, so only the
 * text view needs an ID lookup. inflate inflates the layout detached, attaches it only when asked,
 * and defers to bind, which throws if the text view is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SipCallMonitorStatusView;

/**
 * rootView and sipCallMonitorStatusView hold the same object.
 */
public final class ZmSipCallMonitorStatusViewBinding implements ViewBinding {
  @NonNull
  private final SipCallMonitorStatusView rootView;

  @NonNull
  public final SipCallMonitorStatusView sipCallMonitorStatusView;

  @NonNull
  public final TextView tvMonitorStatus;

  @NonNull
  public static ZmSipCallMonitorStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallMonitorStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_call_monitor_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public SipCallMonitorStatusView getRoot() {
    return rootView;
  }

  private ZmSipCallMonitorStatusViewBinding(@NonNull SipCallMonitorStatusView rootView,
      @NonNull SipCallMonitorStatusView sipCallMonitorStatusView,
      @NonNull TextView tvMonitorStatus) {
    this.rootView = rootView;
    this.sipCallMonitorStatusView = sipCallMonitorStatusView;
    this.tvMonitorStatus = tvMonitorStatus;
  }

  @NonNull
  public static ZmSipCallMonitorStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before the missing-view check runs. id is still unassigned at this
      // point, which is allowed because no break can happen before it is set below.
      SipCallMonitorStatusView sipCallMonitorStatusView = (SipCallMonitorStatusView) rootView;

      id = R.id.tvMonitorStatus;
      TextView tvMonitorStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no tvMonitorStatus child, and control leaves the block
      // to report it.
      if (tvMonitorStatus == null) {
        break missingId;
      }

      return new ZmSipCallMonitorStatusViewBinding((SipCallMonitorStatusView) rootView,
          sipCallMonitorStatusView, tvMonitorStatus);
    }
    // Control reaches here only when the tvMonitorStatus lookup failed, so the message always
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
