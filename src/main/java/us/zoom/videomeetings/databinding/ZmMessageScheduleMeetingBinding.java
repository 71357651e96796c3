/*
 * Binds the zm_message_schedule_meeting layout, a RelativeLayout root that holds an
 * MMScheduleMeetingOldCardView. inflate() builds the layout detached and optionally attaches it.
 * bind() then casts the root into bodyLayout and looks up panelMeetingInfo, throwing a
 * NullPointerException with that id's name if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MMScheduleMeetingOldCardView;

public final class ZmMessageScheduleMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final MMScheduleMeetingOldCardView panelMeetingInfo;

  private ZmMessageScheduleMeetingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull MMScheduleMeetingOldCardView panelMeetingInfo) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.panelMeetingInfo = panelMeetingInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sets up the root's layout params. addView below
    // attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_message_schedule_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageScheduleMeetingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException first. bodyLayout and getRoot() end up as the same object.
      RelativeLayout bodyLayout = (RelativeLayout) rootView;

      id = R.id.panelMeetingInfo;
      // This is the only required child, so it is the only id the error after the block can name.
      MMScheduleMeetingOldCardView panelMeetingInfo = (MMScheduleMeetingOldCardView) ViewBindings.findChildViewById(rootView, id);
      if (panelMeetingInfo == null) {
        break missingId;
      }

      return new ZmMessageScheduleMeetingBinding((RelativeLayout) rootView, bodyLayout,
          panelMeetingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
