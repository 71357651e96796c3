/*
 * Holds typed references to the five required child views of the public chat item layout: an
 * avatar, an inner LinearLayout and three text views under a LinearLayout root. inflate builds the
 * tree and delegates to bind, which resolves each child by ID and creates the holder only after
 * every lookup succeeds. If any lookup fails, binding stops with an exception naming the first
 * missing ID. The holder's fields are final, so it can be kept and reused for as long as its views
 * live.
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

public final class ZmConfChatItemPublicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final LinearLayout linearLayout2;

  public final ZMCommonTextView txtMessage;

  public final ZMCommonTextView txtScreenName;

  public final ZMCommonTextView txtTime;

  public static ZmConfChatItemPublicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfChatItemPublicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params, because attach is false. The root joins the
    // parent below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_conf_chat_item_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmConfChatItemPublicBinding(LinearLayout rootView,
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
   * The caller must pass a LinearLayout root that contains all five IDs. A root of another type
   * throws ClassCastException at the final cast, and a child of an unexpected class throws at its
   * own cast.
   */
  public static ZmConfChatItemPublicBinding bind(View rootView) {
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

      return new ZmConfChatItemPublicBinding((LinearLayout) rootView, avatarView, linearLayout2,
          txtMessage, txtScreenName, txtTime);
    }
    // Only the first failed lookup reaches this point. For example, with txtScreenName absent but
    // the three children before it found, id is R.id.txtScreenName, and the later txtTime lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
