/*
 * Wraps the latest upcoming meeting item layout, exposing its start button and the meeting ID,
 * time and topic text views as final fields. Both inflate overloads create the layout and hand the
 * result to bind, which is also the entry point for a view inflated elsewhere. bind checks the
 * four children in a fixed order and fails on the first one it cannot find, so a returned binding
 * has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemLatestUpcomingMeetingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ZMCommonTextView txtMeetingId;

  @NonNull
  public final ZMCommonTextView txtTime;

  @NonNull
  public final ZMCommonTextView txtTopic;

  @NonNull
  public static ZmItemLatestUpcomingMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from any
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemLatestUpcomingMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under the caller's flag.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_item_latest_upcoming_meeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmItemLatestUpcomingMeetingItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStart, @NonNull ZMCommonTextView txtMeetingId,
      @NonNull ZMCommonTextView txtTime, @NonNull ZMCommonTextView txtTopic) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.txtMeetingId = txtMeetingId;
    this.txtTime = txtTime;
    this.txtTopic = txtTopic;
  }

  @NonNull
  @SuppressWarnings("missingPermission")
  public static ZmItemLatestUpcomingMeetingItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order btnStart, txtMeetingId, txtTime, txtTopic, and id is updated before
    // each one, so the exception reports the earliest missing ID. If only txtTime were absent, the
    // message would name txtTime, and txtTopic would never be checked.
    int id;
    missingId: {
      id = R.id.btnStart;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.txtMeetingId;
      ZMCommonTextView txtMeetingId = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingId == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMCommonTextView txtTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      ZMCommonTextView txtTopic = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // four children were found.
      return new ZmItemLatestUpcomingMeetingItemBinding((LinearLayout) rootView, btnStart,
          txtMeetingId, txtTime, txtTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
