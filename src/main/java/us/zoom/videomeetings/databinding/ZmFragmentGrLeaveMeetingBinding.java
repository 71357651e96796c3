/*
 * Binds the zm_fragment_gr_leave_meeting layout, whose root is a ScrollView containing two
 * buttons, btnBackStage and btnGRLeaveMeeting. inflate creates the layout and calls bind, which
 * finds the two buttons by id and builds the holder. If either button is absent, bind throws a
 * NullPointerException naming that id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;


import us.zoom.videomeetings.R;

public final class ZmFragmentGrLeaveMeetingBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button btnBackStage;

  public final Button btnGRLeaveMeeting;

  /**
   * Always the same object as rootView: bind assigns it from the root instead of looking it up.
   */
  public final ScrollView leaveGrContainer;

  private ZmFragmentGrLeaveMeetingBinding(ScrollView rootView,
      Button btnBackStage, Button btnGRLeaveMeeting,
      ScrollView leaveGrContainer) {
    this.rootView = rootView;
    this.btnBackStage = btnBackStage;
    this.btnGRLeaveMeeting = btnGRLeaveMeeting;
    this.leaveGrContainer = leaveGrContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ZmFragmentGrLeaveMeetingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentGrLeaveMeetingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_gr_leave_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentGrLeaveMeetingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBackStage;
      Button btnBackStage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBackStage == null) {
        break missingId;
      }

      id = R.id.btnGRLeaveMeeting;
      Button btnGRLeaveMeeting = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGRLeaveMeeting == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById only searches descendants; the root is cast
      // directly, and a root that is not a ScrollView throws ClassCastException.
      ScrollView leaveGrContainer = (ScrollView) rootView;

      return new ZmFragmentGrLeaveMeetingBinding((ScrollView) rootView, btnBackStage,
          btnGRLeaveMeeting, leaveGrContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
