/*
 * Binds the two children of the caption item layout, an avatar view and a message text view, under
 * a RelativeLayout root. The inflate overloads build the tree and pass it to bind, which checks
 * both ids in order before calling the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmCaptionsDisplayItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final ZMTextView txtMessage;

  private ZmCaptionsDisplayItemBinding(RelativeLayout rootView,
      ZMPrismAvatarView avatarView, ZMTextView txtMessage) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.txtMessage = txtMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmCaptionsDisplayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmCaptionsDisplayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.zm_captions_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCaptionsDisplayItemBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMTextView txtMessage = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a root of another type
      // throws ClassCastException here rather than the missing-id error.
      return new ZmCaptionsDisplayItemBinding((RelativeLayout) rootView, avatarView, txtMessage);
    }
    // id holds whichever lookup failed; avatarView is checked first, so when both are absent only
    // avatarView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
