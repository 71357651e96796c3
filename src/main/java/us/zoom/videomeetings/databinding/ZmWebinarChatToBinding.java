/*
 * Binds the views of the zm_webinar_chat_to layout to seven final public fields, under a
 * ConstraintLayout root: an avatar, a header row, label and value text views, a status text and
 * two FrameLayout containers. Its field set and lookup order match the chat-from binding, but it
 * reads a different layout resource. inflate always passes its result to bind, and bind builds an
 * instance only after every child is found. Otherwise it throws with the name of the first missing
 * id.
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

public final class ZmWebinarChatToBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ZMPrismAvatarView avatar;

  public final LinearLayout layoutMsgHead;

  public final FrameLayout txtMsgContainer;

  public final ZMCommonTextView txtMsgLabel;

  public final ZMTextView txtMsgValue;

  public final ZMCommonTextView txtPrivateStatus;

  public final FrameLayout zappMsgContainer;

  /**
   * Reached only from bind, after all seven children were found, so none of these arguments is
   * null.
   */
  private ZmWebinarChatToBinding(ConstraintLayout rootView,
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

  public static ZmWebinarChatToBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent at inflation and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static ZmWebinarChatToBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added by hand only when attachToParent is true, and
    // then a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_webinar_chat_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmWebinarChatToBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatar;
      // The lookup searches beneath rootView. A view under this id whose class differs from the
      // cast throws ClassCastException instead of ending the block.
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

      // Last of the seven checks. Passing it means every field can be filled.
      id = R.id.zappMsgContainer;
      FrameLayout zappMsgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zappMsgContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root class fails at this cast only after all
      // children were found.
      return new ZmWebinarChatToBinding((ConstraintLayout) rootView, avatar, layoutMsgHead,
          txtMsgContainer, txtMsgLabel, txtMsgValue, txtPrivateStatus, zappMsgContainer);
    }
    // Example: if avatar is missing, the block ends at the first check with id still R.id.avatar,
    // so the message names avatar, and no other child is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
