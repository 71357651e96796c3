/*
 * Binds a status layout: a LinearLayout root with a divider view and two ViewStubs. inflate loads
 * the layout and forwards the root to bind, which checks the divider and both stubs by id in that
 * order before building the binding, so the content behind either stub is not inflated here.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;



import us.zoom.videomeetings.R;

public final class ZmSipIncallTopStatusFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View monitorStatusVDivider;

  /**
   * Stored as the stub itself; after ViewStub.inflate() the stub is removed from its parent, so
   * the inflated content must be taken from inflate's return value rather than through this field.
   */
  public final ViewStub sipCallIndicatorStub;

  public final ViewStub sipCallMonitorStatusStub;

  private ZmSipIncallTopStatusFragmentBinding(LinearLayout rootView,
      View monitorStatusVDivider, ViewStub sipCallIndicatorStub,
      ViewStub sipCallMonitorStatusStub) {
    this.rootView = rootView;
    this.monitorStatusVDivider = monitorStatusVDivider;
    this.sipCallIndicatorStub = sipCallIndicatorStub;
    this.sipCallMonitorStatusStub = sipCallMonitorStatusStub;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSipIncallTopStatusFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true.
   */
  public static ZmSipIncallTopStatusFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_incall_top_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSipIncallTopStatusFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.monitorStatusVDivider;
      View monitorStatusVDivider = ViewBindings.findChildViewById(rootView, id);
      if (monitorStatusVDivider == null) {
        break missingId;
      }

      id = R.id.sipCallIndicatorStub;
      ViewStub sipCallIndicatorStub = ViewBindings.findChildViewById(rootView, id);
      if (sipCallIndicatorStub == null) {
        break missingId;
      }

      id = R.id.sipCallMonitorStatusStub;
      ViewStub sipCallMonitorStatusStub = ViewBindings.findChildViewById(rootView, id);
      if (sipCallMonitorStatusStub == null) {
        break missingId;
      }

      return new ZmSipIncallTopStatusFragmentBinding((LinearLayout) rootView, monitorStatusVDivider,
          sipCallIndicatorStub, sipCallMonitorStatusStub);
    }
    // If sipCallMonitorStatusStub is absent, the message names id/sipCallMonitorStatusStub, the
    // last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
