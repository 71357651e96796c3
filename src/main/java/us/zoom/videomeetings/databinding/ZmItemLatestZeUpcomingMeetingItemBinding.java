/*
 * Wraps the latest upcoming meeting item layout of the "Ze" variant: a start button plus meeting
 * ID, time and topic text views under a LinearLayout root. Callers inflate through either
 * overload, both of which funnel into bind, or call bind on a view they already hold. bind either
 * returns a binding with all four children resolved or throws, so no field is ever left null.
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

public final class ZmItemLatestZeUpcomingMeetingItemBinding implements ViewBinding {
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
  public static ZmItemLatestZeUpcomingMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemLatestZeUpcomingMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens below and only when
    // requested. This means attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_item_latest_ze_upcoming_meeting_item, parent, false);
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

  private ZmItemLatestZeUpcomingMeetingItemBinding(@NonNull LinearLayout rootView,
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
  public static ZmItemLatestZeUpcomingMeetingItemBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error code below. id is set
    // before each lookup, so the message names the view that was not found: a missing btnStart
    // reports R.id.btnStart, and no later lookup runs.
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

      // Casting rootView throws ClassCastException if the view handed to bind does not have a
      // LinearLayout at its root.
      return new ZmItemLatestZeUpcomingMeetingItemBinding((LinearLayout) rootView, btnStart,
          txtMeetingId, txtTime, txtTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
