/*
 * Binds the zm_fragment_home layout, a ConstraintLayout root that holds three guidelines, a
 * meeting toolbar and an upcoming meetings view. inflate creates the layout and passes it to bind.
 * bind casts the root once for the constraintLayout field and then resolves the other five views
 * by id in declaration order. The first id that resolves to nothing is reported by name in a
 * NullPointerException, so a constructed binding never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import com.belrozo.videobox.fragment.tablet.home.ZmHomeUpcomingMeetingView;
import com.belrozo.videobox.view.meetinglist.ZmTabletMeetingToolbar;

import us.zoom.videomeetings.R;

public final class ZmFragmentHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed a second time under this name.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Guidelines are required like any other view: removing one from the layout makes bind throw,
   * even though guidelines only position other views.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guidlineMiddle;

  public final ZmTabletMeetingToolbar meetingTools;

  public final ZmHomeUpcomingMeetingView upCommingMeetings;

  private ZmFragmentHomeBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, Guideline guideline1,
      Guideline guideline2, Guideline guidlineMiddle,
      ZmTabletMeetingToolbar meetingTools,
      ZmHomeUpcomingMeetingView upCommingMeetings) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidlineMiddle = guidlineMiddle;
    this.meetingTools = meetingTools;
    this.upCommingMeetings = upCommingMeetings;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from that parent; addView
   * then attaches it when asked, which requires parent to be non-null.
   */
  public static ZmFragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById never matches the root
      // itself. This runs before any lookup, so a wrong root type throws ClassCastException, not
      // the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidlineMiddle;
      Guideline guidlineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidlineMiddle == null) {
        break missingId;
      }

      id = R.id.meetingTools;
      ZmTabletMeetingToolbar meetingTools =
          (ZmTabletMeetingToolbar) ViewBindings.findChildViewById(rootView, id);
      if (meetingTools == null) {
        break missingId;
      }

      id = R.id.upCommingMeetings;
      ZmHomeUpcomingMeetingView upCommingMeetings =
          (ZmHomeUpcomingMeetingView) ViewBindings.findChildViewById(rootView, id);
      if (upCommingMeetings == null) {
        break missingId;
      }

      return new ZmFragmentHomeBinding((ConstraintLayout) rootView, constraintLayout, guideline1,
          guideline2, guidlineMiddle, meetingTools, upCommingMeetings);
    }
    // id holds the failing lookup, such as R.id.meetingTools if only the toolbar is absent, and
    // getResourceName turns it into package:id/meetingTools for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
