package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;

/**
 * Binding for zm_recent_meeting. btnClearHistory and panelMeetingNo must both exist under a
 * LinearLayout root.
 */
public final class ZmRecentMeetingBinding implements a_2 {
  @NonNull
  public final Button btnClearHistory;

  @NonNull
  public final LinearLayout panelMeetingNo;

  @NonNull
  private final LinearLayout rootView;

  private ZmRecentMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearHistory, @NonNull LinearLayout panelMeetingNo) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.panelMeetingNo = panelMeetingNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRecentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_recent_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecentMeetingBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.btnClearHistory;
      Button btnClearHistory = (Button) b_2.a(id, rootView);
      if (btnClearHistory == null) {
        break missingId;
      }

      // Reached only if btnClearHistory was found, so when both views are missing the error names
      // btnClearHistory.
      id = R.ViewIds.panelMeetingNo;
      LinearLayout panelMeetingNo = (LinearLayout) b_2.a(id, rootView);
      if (panelMeetingNo == null) {
        break missingId;
      }

      return new ZmRecentMeetingBinding((LinearLayout) rootView, btnClearHistory, panelMeetingNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
