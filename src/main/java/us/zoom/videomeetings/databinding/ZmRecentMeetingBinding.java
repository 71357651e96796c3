/*
 * Binds the zm_recent_meeting layout, a LinearLayout root, to its clear-history button and the
 * panelMeetingNo container. inflate creates the view tree and passes it to bind. bind looks up
 * btnClearHistory first and panelMeetingNo second, and builds the binding only when both exist;
 * otherwise it throws with the name of the first missing id.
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


import us.zoom.videomeetings.R;

public final class ZmRecentMeetingBinding implements ViewBinding {
  @NonNull
  public final Button btnClearHistory;

  /**
   * A child LinearLayout distinct from the root, found by id in bind.
   */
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
    // With no parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so when attachToParent is true, parent must be non-null.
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
      id = R.id.btnClearHistory;
      Button btnClearHistory = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      // Checked only once btnClearHistory was found, so if both are absent the error names
      // btnClearHistory.
      id = R.id.panelMeetingNo;
      LinearLayout panelMeetingNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMeetingNo == null) {
        break missingId;
      }

      // A root of another class than LinearLayout throws ClassCastException here, after both
      // lookups passed.
      return new ZmRecentMeetingBinding((LinearLayout) rootView, btnClearHistory, panelMeetingNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
