/*
 * Binds the zm_normal_leave_panel layout, a ScrollView root containing six buttons and three
 * LinearLayouts, to typed final fields. inflate builds the tree and passes it to bind, which looks
 * up the nine children by ID in a fixed order, takes the root itself as leaveNormalContainer, and
 * builds the binding. The first child not found aborts bind with an exception naming its ID.
 * leaveNormalContainer and getRoot return the same ScrollView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmNormalLeavePanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in leaveNormalContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEndMeeting;

  @NonNull
  public final Button btnEndWebinarAttendees;

  @NonNull
  public final Button btnEndWebinarAttendees3Times;

  @NonNull
  public final Button btnEndWebinarForSimulive;

  @NonNull
  public final Button btnLeaveMeeting;

  @NonNull
  public final Button btnLeaveWithCall;

  @NonNull
  public final LinearLayout endMeetingLayout;

  @NonNull
  public final LinearLayout endWebinarAttendeesLayout;

  @NonNull
  public final LinearLayout endWebinarForSimuliveLayout;

  /**
   * Holds the root, not a child, so any change made through it applies to the whole scrolling
   * panel.
   */
  @NonNull
  public final ScrollView leaveNormalContainer;

  private ZmNormalLeavePanelBinding(@NonNull ScrollView rootView, @NonNull Button btnEndMeeting,
      @NonNull Button btnEndWebinarAttendees, @NonNull Button btnEndWebinarAttendees3Times,
      @NonNull Button btnEndWebinarForSimulive, @NonNull Button btnLeaveMeeting,
      @NonNull Button btnLeaveWithCall, @NonNull LinearLayout endMeetingLayout,
      @NonNull LinearLayout endWebinarAttendeesLayout,
      @NonNull LinearLayout endWebinarForSimuliveLayout,
      @NonNull ScrollView leaveNormalContainer) {
    this.rootView = rootView;
    this.btnEndMeeting = btnEndMeeting;
    this.btnEndWebinarAttendees = btnEndWebinarAttendees;
    this.btnEndWebinarAttendees3Times = btnEndWebinarAttendees3Times;
    this.btnEndWebinarForSimulive = btnEndWebinarForSimulive;
    this.btnLeaveMeeting = btnLeaveMeeting;
    this.btnLeaveWithCall = btnLeaveWithCall;
    this.endMeetingLayout = endMeetingLayout;
    this.endWebinarAttendeesLayout = endWebinarAttendeesLayout;
    this.endWebinarForSimuliveLayout = endWebinarForSimuliveLayout;
    this.leaveNormalContainer = leaveNormalContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ZmNormalLeavePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNormalLeavePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.zm_normal_leave_panel, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNormalLeavePanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The button lookups run before the layout lookups, so when a button and a layout are both
    // missing, the button's ID is reported.
    missingId: {
      id = R.id.btnEndMeeting;
      Button btnEndMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnEndMeeting == null) {
        break missingId;
      }

      id = R.id.btnEndWebinarAttendees;
      Button btnEndWebinarAttendees = ViewBindings.findChildViewById(rootView, id);
      if (btnEndWebinarAttendees == null) {
        break missingId;
      }

      id = R.id.btnEndWebinarAttendees3Times;
      Button btnEndWebinarAttendees3Times = ViewBindings.findChildViewById(rootView, id);
      if (btnEndWebinarAttendees3Times == null) {
        break missingId;
      }

      id = R.id.btnEndWebinarForSimulive;
      Button btnEndWebinarForSimulive = ViewBindings.findChildViewById(rootView, id);
      if (btnEndWebinarForSimulive == null) {
        break missingId;
      }

      id = R.id.btnLeaveMeeting;
      Button btnLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.btnLeaveWithCall;
      Button btnLeaveWithCall = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveWithCall == null) {
        break missingId;
      }

      id = R.id.endMeetingLayout;
      LinearLayout endMeetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (endMeetingLayout == null) {
        break missingId;
      }

      id = R.id.endWebinarAttendeesLayout;
      LinearLayout endWebinarAttendeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (endWebinarAttendeesLayout == null) {
        break missingId;
      }

      id = R.id.endWebinarForSimuliveLayout;
      LinearLayout endWebinarForSimuliveLayout = ViewBindings.findChildViewById(rootView, id);
      if (endWebinarForSimuliveLayout == null) {
        break missingId;
      }

      // Taken from the root without a search, since the child lookup covers only descendants. The
      // cast happens after all nine children are found, so any missing child is reported first,
      // and a root that is not a ScrollView raises ClassCastException only when all the children
      // are present.
      ScrollView leaveNormalContainer = (ScrollView) rootView;

      // Casts the same root again, which cannot fail after the cast just above.
      return new ZmNormalLeavePanelBinding((ScrollView) rootView, btnEndMeeting,
          btnEndWebinarAttendees, btnEndWebinarAttendees3Times, btnEndWebinarForSimulive,
          btnLeaveMeeting, btnLeaveWithCall, endMeetingLayout, endWebinarAttendeesLayout,
          endWebinarForSimuliveLayout, leaveNormalContainer);
    }
    // For example, if endWebinarAttendeesLayout is absent, all six buttons and endMeetingLayout
    // were found, endWebinarForSimuliveLayout is never searched, and getResourceName yields the
    // package:id/endWebinarAttendeesLayout form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
