/*
 * Binds the call-receive message layout. bind looks up ten required child views under a given root
 * and stores them in public final fields. inflate attaches the layout to a parent and then binds
 * that parent. Lookups run in a fixed order and stop at the first absent ID, which becomes a
 * NullPointerException naming that resource. An instance is built only after every lookup
 * succeeds, so no field of a returned binding is null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageCallReceiveBinding implements ViewBinding {
  /**
   * Holds either the view passed to bind or, through inflate, the parent the layout was added to;
   * getRoot returns it unchanged.
   */
  private final View rootView;

  public final ZMPrismAvatarView avatarView;

  public final Barrier barrierBottom;

  public final ImageView imgCallType;

  public final ImageView imgStatus;

  public final LinearLayout panelMessage;

  public final LinearLayout panelMessageBody;

  public final CommMsgMetaInfoView subMsgMetaView;

  public final TextView txtMessage;

  public final ViewStub vsHeader;

  public final ImageView zmMmStarred;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ZmMessageCallReceiveBinding(View rootView, ZMPrismAvatarView avatarView,
      Barrier barrierBottom, ImageView imgCallType, ImageView imgStatus, LinearLayout panelMessage,
      LinearLayout panelMessageBody, CommMsgMetaInfoView subMsgMetaView, TextView txtMessage,
      ViewStub vsHeader, ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrierBottom = barrierBottom;
    this.imgCallType = imgCallType;
    this.imgStatus = imgStatus;
    this.panelMessage = panelMessage;
    this.panelMessageBody = panelMessageBody;
    this.subMsgMetaView = subMsgMetaView;
    this.txtMessage = txtMessage;
    this.vsHeader = vsHeader;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmMessageCallReceiveBinding bind(View rootView) {
    // Every child view is required; the first missing one aborts with its resource name.
    int id;
    // In this labeled block each failed lookup breaks out with id still holding the ID being
    // searched, so the code after the block knows which view was missing. The successful path
    // returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.imgCallType;
      ImageView imgCallType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCallType == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout panelMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.panelMessageBody;
      LinearLayout panelMessageBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessageBody == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.vsHeader;
      // The stub must still be in the hierarchy when bind runs. An inflated ViewStub removes
      // itself from its parent, so a later bind finds this ID only if the inflated view reuses it.
      ViewStub vsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsHeader == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      return new ZmMessageCallReceiveBinding(rootView, avatarView, barrierBottom, imgCallType,
          imgStatus, panelMessage, panelMessageBody, subMsgMetaView, txtMessage, vsHeader,
          zmMmStarred);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmMessageCallReceiveBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so lookups start from parent and the
    // binding's root is parent itself, not a new view. A null parent is rejected first because
    // there would be nothing to attach to or search.
    inflater.inflate(R.layout.zm_message_call_receive, parent);
    return bind(parent);
  }
}
