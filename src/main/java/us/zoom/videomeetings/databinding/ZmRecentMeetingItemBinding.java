/*
 * Binds one zm_recent_meeting_item row, a LinearLayout root, to its two text views txtId and
 * txtTopic. inflate produces the row and passes it to bind. bind resolves both children by id,
 * txtId before txtTopic, and either returns a finished binding or throws naming the first id it
 * could not find. Nothing is cached across calls, so each inflate or bind builds a new binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmRecentMeetingItemBinding implements ViewBinding {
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
    // Returns the row view that inflate produced or that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ZmRecentMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecentMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. A list adapter would normally pass its container
    // here with attachToParent false.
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
      // Looked up first, so a layout missing both children reports txtId.
      id = R.id.txtId;
      ZMCommonTextView txtId = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      ZMCommonTextView txtTopic = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a row whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new ZmRecentMeetingItemBinding((LinearLayout) rootView, txtId, txtTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
