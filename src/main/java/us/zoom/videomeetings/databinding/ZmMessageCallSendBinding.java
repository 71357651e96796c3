/*
 * Binds the call-send message layout in the same way. bind resolves nine required child views, a
 * ProgressBar among them, under one root. It fails with a NullPointerException naming the first
 * missing ID. inflate attaches the layout to a non-null parent and binds that parent. A returned
 * binding therefore holds only non-null views, and getRoot returns the view the lookups started
 * from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class ZmMessageCallSendBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent ViewGroup, which also keeps any other
   * children it already had.
   */
  private final View rootView;

  public final ZMPrismAvatarView avatarView;

  public final ImageView imgCallType;

  public final ImageView imgStatus;

  public final LinearLayout panelMessage;

  public final LinearLayout panelMessageBody;

  public final ProgressBar progressBar1;

  public final CommMsgMetaInfoView subMsgMetaView;

  public final TextView txtMessage;

  public final ImageView zmMmStarred;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ZmMessageCallSendBinding(View rootView, ZMPrismAvatarView avatarView,
      ImageView imgCallType, ImageView imgStatus, LinearLayout panelMessage,
      LinearLayout panelMessageBody, ProgressBar progressBar1,
      CommMsgMetaInfoView subMsgMetaView, TextView txtMessage, ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgCallType = imgCallType;
    this.imgStatus = imgStatus;
    this.panelMessage = panelMessage;
    this.panelMessageBody = panelMessageBody;
    this.progressBar1 = progressBar1;
    this.subMsgMetaView = subMsgMetaView;
    this.txtMessage = txtMessage;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmMessageCallSendBinding bind(View rootView) {
    // Every child view is required; the first missing one aborts with its resource name.
    int id;
    // On any failed lookup the break skips the constructor call and leaves id set to the missing
    // view's ID. Changing the order of the lookups changes which ID is reported when several views
    // are absent.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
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

      // Required like the rest, so a layout that lacks progressBar1 cannot be bound by this class.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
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

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      return new ZmMessageCallSendBinding(rootView, avatarView, imgCallType, imgStatus, panelMessage,
          panelMessageBody, progressBar1, subMsgMetaView, txtMessage, zmMmStarred);
    }
    // Reached only via break; getResourceName converts the ID to its full resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmMessageCallSendBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked up front, since a null parent would leave no view to attach to or bind from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater adds the layout's views to parent. bind(parent) then
    // searches parent's subtree, so the returned binding's getRoot is parent.
    inflater.inflate(R.layout.zm_message_call_send, parent);
    return bind(parent);
  }
}
