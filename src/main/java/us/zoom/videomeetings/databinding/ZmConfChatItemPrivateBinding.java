/*
 * Holds typed references to the five required child views of the private chat item layout, whose
 * root is a LinearLayout. The inflate overloads create the view tree and pass it to bind, which
 * finds each child in turn and builds the holder only once all of them are present. The first
 * child that is not found ends binding with an exception naming its ID. All fields are final and
 * set once, so a holder never points at a partly found tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmConfChatItemPrivateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final LinearLayout linearLayout2;

  public final ZMCommonTextView txtMessage;

  public final ZMCommonTextView txtScreenName;

  public final ZMCommonTextView txtTime;

  public static ZmConfChatItemPrivateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfChatItemPrivateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params without
    // adding the root to it. addView below attaches the root only when asked, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.zm_conf_chat_item_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmConfChatItemPrivateBinding(LinearLayout rootView,
      ZMPrismAvatarView avatarView, LinearLayout linearLayout2,
      ZMCommonTextView txtMessage, ZMCommonTextView txtScreenName,
      ZMCommonTextView txtTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.linearLayout2 = linearLayout2;
    this.txtMessage = txtMessage;
    this.txtScreenName = txtScreenName;
    this.txtTime = txtTime;
  }

  /**
   * rootView must be the inflated LinearLayout, or the final cast throws ClassCastException. A
   * child whose class differs from its declared type fails at its own cast.
   */
  public static ZmConfChatItemPrivateBinding bind(View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMCommonTextView txtTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ZmConfChatItemPrivateBinding((LinearLayout) rootView, avatarView, linearLayout2,
          txtMessage, txtScreenName, txtTime);
    }
    // Lookups run in field order, so when several children are missing only the first is reported.
    // For example, if avatarView and linearLayout2 are found but txtMessage is not, id is
    // R.id.txtMessage and getResourceName turns it into the package-qualified name ending in
    // id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
