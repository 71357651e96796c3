/*
 * Binds the notification-setting layout to its root linear layout and three required children:
 * panelPermissionCheck, reminderRecycler and topBar. inflate builds the tree and passes it to
 * bind. bind looks the children up in that order and throws rather than return a partial binding,
 * naming the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentMeetingUpdateNotificationSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout panelPermissionCheck;

  public final ZMPrismRecyclerView reminderRecycler;

  public final ZMPrismDefaultTopBar topBar;

  private ZmFragmentMeetingUpdateNotificationSettingBinding(LinearLayout rootView,
      LinearLayout panelPermissionCheck,
      ZMPrismRecyclerView reminderRecycler, ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.panelPermissionCheck = panelPermissionCheck;
    this.reminderRecycler = reminderRecycler;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentMeetingUpdateNotificationSettingBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater gets false so that it
   * returns the layout root itself, and addView attaches that root afterwards.
   */
  public static ZmFragmentMeetingUpdateNotificationSettingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_meeting_update_notification_setting, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentMeetingUpdateNotificationSettingBinding bind(View rootView) {
    int id;
    // If a lookup fails, control leaves this block with id still set to that view's id, and the
    // two lines after the block turn it into the error message.
    missingId: {
      id = R.id.panelPermissionCheck;
      LinearLayout panelPermissionCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPermissionCheck == null) {
        break missingId;
      }

      id = R.id.reminderRecycler;
      ZMPrismRecyclerView reminderRecycler = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reminderRecycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // class shows up as a ClassCastException here.
      return new ZmFragmentMeetingUpdateNotificationSettingBinding((LinearLayout) rootView,
          panelPermissionCheck, reminderRecycler, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
