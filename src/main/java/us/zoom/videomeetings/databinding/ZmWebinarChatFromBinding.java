/*
 * Binds the views of the zm_webinar_chat_from layout to seven final public fields, under a
 * ConstraintLayout root: an avatar, a header row, label and value text views, a status text and
 * two FrameLayout containers. Callers either inflate the layout, which always hands the new root
 * to bind, or pass an existing tree straight to bind. bind resolves the children in a fixed order
 * and throws on the first one that is missing, so an instance exists only when every field is
 * non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmWebinarChatFromBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ZMPrismAvatarView avatar;

  public final LinearLayout layoutMsgHead;

  public final FrameLayout txtMsgContainer;

  public final ZMCommonTextView txtMsgLabel;

  public final ZMTextView txtMsgValue;

  public final ZMCommonTextView txtPrivateStatus;

  public final FrameLayout zappMsgContainer;

  /**
   * Private, and called only from bind once every lookup has passed.
   */
  private ZmWebinarChatFromBinding(ConstraintLayout rootView,
      ZMPrismAvatarView avatar, LinearLayout layoutMsgHead,
      FrameLayout txtMsgContainer, ZMCommonTextView txtMsgLabel,
      ZMTextView txtMsgValue, ZMCommonTextView txtPrivateStatus,
      FrameLayout zappMsgContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutMsgHead = layoutMsgHead;
    this.txtMsgContainer = txtMsgContainer;
    this.txtMsgLabel = txtMsgLabel;
    this.txtMsgValue = txtMsgValue;
    this.txtPrivateStatus = txtPrivateStatus;
    this.zappMsgContainer = zappMsgContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmWebinarChatFromBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmWebinarChatFromBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params even when the view is not attached. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_webinar_chat_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmWebinarChatFromBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views below rootView. A child found under this id but of
      // another class throws ClassCastException at this cast; it is not reported as missing.
      ZMPrismAvatarView avatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layoutMsgHead;
      LinearLayout layoutMsgHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgHead == null) {
        break missingId;
      }

      id = R.id.txtMsgContainer;
      FrameLayout txtMsgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgContainer == null) {
        break missingId;
      }

      id = R.id.txtMsgLabel;
      ZMCommonTextView txtMsgLabel = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgLabel == null) {
        break missingId;
      }

      id = R.id.txtMsgValue;
      ZMTextView txtMsgValue = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgValue == null) {
        break missingId;
      }

      id = R.id.txtPrivateStatus;
      ZMCommonTextView txtPrivateStatus = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateStatus == null) {
        break missingId;
      }

      id = R.id.zappMsgContainer;
      FrameLayout zappMsgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zappMsgContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root class throws ClassCastException here,
      // after all seven child lookups have passed.
      return new ZmWebinarChatFromBinding((ConstraintLayout) rootView, avatar, layoutMsgHead,
          txtMsgContainer, txtMsgLabel, txtMsgValue, txtPrivateStatus, zappMsgContainer);
    }
    // Example: a tree that lacks only zappMsgContainer passes the first six checks and leaves id
    // at R.id.zappMsgContainer. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
