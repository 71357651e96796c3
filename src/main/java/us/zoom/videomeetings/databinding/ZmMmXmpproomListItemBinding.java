/*
 * Binds the zm_mm_xmpproom_list_item layout: a LinearLayout root holding a ZMPrismAvatarView, an
 * ImageView, a ZmSessionBriefInfoTitleView and a CommonEmojiTextView. Both inflate overloads
 * create the tree and pass its root to bind, which can also be called on an existing root. bind
 * looks up the four children by id in a fixed order, returns a new instance only if all of them
 * exist, and otherwise throws with the first missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmXmpproomListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final ImageView imgE2EFlag;

  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  public final CommonEmojiTextView txtMessage;

  private ZmMmXmpproomListItemBinding(LinearLayout rootView,
      ZMPrismAvatarView avatarView, ImageView imgE2EFlag,
      ZmSessionBriefInfoTitleView sessionListItemTitleView,
      CommonEmojiTextView txtMessage) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgE2EFlag = imgE2EFlag;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.txtMessage = txtMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMmXmpproomListItemBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent gives a root with no parent-derived LayoutParams; callers placing
    // it in a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  public static ZmMmXmpproomListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type. attachToParent true then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_xmpproom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmXmpproomListItemBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the error path, so the order avatarView, imgE2EFlag,
    // sessionListItemTitleView, txtMessage decides which missing id is reported.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      ImageView imgE2EFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      // The cast throws ClassCastException if the view under this id is not a
      // ZmSessionBriefInfoTitleView, which differs from the missing-view NullPointerException
      // below.
      ZmSessionBriefInfoTitleView sessionListItemTitleView = (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView txtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all four lookups succeed.
      return new ZmMmXmpproomListItemBinding((LinearLayout) rootView, avatarView, imgE2EFlag,
          sessionListItemTitleView, txtMessage);
    }
    // getResourceName yields package:type/entry, so a missing avatar view is reported by its id
    // entry, avatarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
