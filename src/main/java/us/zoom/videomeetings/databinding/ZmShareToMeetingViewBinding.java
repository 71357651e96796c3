/*
 * Wraps the zm_share_to_meeting_view layout: a LinearLayout root with an avatar icon and a text
 * label. inflate creates the tree and passes its root to bind. bind resolves the icon, then the
 * label, and returns a binding only when both were found. When one is absent, it throws a
 * NullPointerException naming the id that failed first.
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


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmShareToMeetingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView zmShareToMeetingIcon;

  @NonNull
  public final ZMCommonTextView zmShareToMeetingLabel;

  private ZmShareToMeetingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView zmShareToMeetingIcon,
      @NonNull ZMCommonTextView zmShareToMeetingLabel) {
    this.rootView = rootView;
    this.zmShareToMeetingIcon = zmShareToMeetingIcon;
    this.zmShareToMeetingLabel = zmShareToMeetingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmShareToMeetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the view unattached, and the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmShareToMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_share_to_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmShareToMeetingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.zm_share_to_meeting_icon;
      // The lookup searches the views below rootView. A child with this id that is not a
      // ZMPrismAvatarView makes the cast throw ClassCastException.
      ZMPrismAvatarView zmShareToMeetingIcon =
          (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (zmShareToMeetingIcon == null) {
        break missingId;
      }

      id = R.id.zm_share_to_meeting_label;
      ZMCommonTextView zmShareToMeetingLabel =
          (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmShareToMeetingLabel == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ZmShareToMeetingViewBinding((LinearLayout) rootView, zmShareToMeetingIcon,
          zmShareToMeetingLabel);
    }
    // After a break, id holds the failed lookup. For example, a present icon with an absent label
    // names zm_share_to_meeting_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
