package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_recent_meeting_item, with two required text views under a LinearLayout root.
 */
public final class ZmRecentMeetingItemBinding implements a_2 {
  @NonNull
  public final ZMCommonTextView txtId;

  @NonNull
  public final ZMCommonTextView txtTopic;

  @NonNull
  private final LinearLayout rootView;

  private ZmRecentMeetingItemBinding(@NonNull LinearLayout rootView, @NonNull ZMCommonTextView txtId,
      @NonNull ZMCommonTextView txtTopic) {
    this.rootView = rootView;
    this.txtId = txtId;
    this.txtTopic = txtTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRecentMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecentMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_recent_meeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecentMeetingItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // id keeps the last ID tried, so the message below names the first missing view. txtId is
      // checked before txtTopic.
      id = R.ViewIds.txtId;
      ZMCommonTextView txtId = (ZMCommonTextView) b_2.a(id, rootView);
      if (txtId == null) {
        break missingId;
      }

      id = R.ViewIds.txtTopic;
      ZMCommonTextView txtTopic = (ZMCommonTextView) b_2.a(id, rootView);
      if (txtTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // both children exist.
      return new ZmRecentMeetingItemBinding((LinearLayout) rootView, txtId, txtTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
