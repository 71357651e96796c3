/*
 * Wraps the zm_pbx_message_multiple_send layout in an object holding typed references to twelve
 * descendant views plus the root, which is also exposed as panelMsgLayout. Callers either use
 * inflate, which builds the tree from R.layout.zm_pbx_message_multiple_send and hands its root to
 * bind, or call bind on a root they already have. bind looks the views up in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names its resource.
 * Otherwise every reference is stored once in a final field and never changes.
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
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zphone.zpbx.ui.sms.PBXMessageMultiFileLayout;
import us.zoom.zphone.zpbx.ui.sms.PBXMessageMultiImageLayout;
import us.zoom.zphone.zpbx.ui.sms.PbxSmsMessageTextView;

public final class ZmPbxMessageMultipleSendBinding implements ViewBinding {
  /**
   * When built through bind, this is the same LinearLayout that panelMsgLayout holds; it stays
   * private and is reached through getRoot as ViewBinding requires.
   */
  private final LinearLayout rootView;

  public final ZMPrismTextView btnShowOriginal;

  public final ImageView imgStatus;

  public final ZMPrismImageView ivReadCheckmark;

  public final PBXMessageMultiFileLayout multiFileLayout;

  public final PBXMessageMultiImageLayout multiImageLayout;

  public final TextView newMessage;

  public final LinearLayout panelMsgLayout;

  public final LinearLayout panelTextMessage;

  public final ProgressBar progressBar1;

  /**
   * This keeps the stub object itself. ViewStub.inflate removes the stub from its parent and puts
   * the inflated view in its place, so this reference does not follow the replacement.
   */
  public final ViewStub smsHideLayout;

  public final PbxSmsMessageTextView txtMessage;

  public final ZMSimpleEmojiTextView txtScreenName;

  public final LinearLayout zmMessageListItemTitleLinear;

  /**
   * Private, so bind is the only way an instance is built, and every argument has already been
   * checked for null before it is stored.
   */
  private ZmPbxMessageMultipleSendBinding(LinearLayout rootView,
      ZMPrismTextView btnShowOriginal, ImageView imgStatus,
      ZMPrismImageView ivReadCheckmark, PBXMessageMultiFileLayout multiFileLayout,
      PBXMessageMultiImageLayout multiImageLayout, TextView newMessage,
      LinearLayout panelMsgLayout, LinearLayout panelTextMessage,
      ProgressBar progressBar1, ViewStub smsHideLayout,
      PbxSmsMessageTextView txtMessage, ZMSimpleEmojiTextView txtScreenName,
      LinearLayout zmMessageListItemTitleLinear) {
    this.rootView = rootView;
    this.btnShowOriginal = btnShowOriginal;
    this.imgStatus = imgStatus;
    this.ivReadCheckmark = ivReadCheckmark;
    this.multiFileLayout = multiFileLayout;
    this.multiImageLayout = multiImageLayout;
    this.newMessage = newMessage;
    this.panelMsgLayout = panelMsgLayout;
    this.panelTextMessage = panelTextMessage;
    this.progressBar1 = progressBar1;
    this.smsHideLayout = smsHideLayout;
    this.txtMessage = txtMessage;
    this.txtScreenName = txtScreenName;
    this.zmMessageListItemTitleLinear = zmMessageListItemTitleLinear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container and attaches it
   * nowhere.
   */
  public static ZmPbxMessageMultipleSendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxMessageMultipleSendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while returning the layout root rather than parent. The add is then done by
    // hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zm_pbx_message_multiple_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxMessageMultipleSendBinding bind(View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the view that was not found. For example, if btnShowOriginal and imgStatus
    // resolve but iv_read_checkmark does not, the break leaves id at R.id.iv_read_checkmark, and
    // the message names that resource.
    int id;
    missingId: {
      id = R.id.btnShowOriginal;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match in child order. A found view of the wrong type fails at this
      // cast with ClassCastException instead of taking the missing-id path.
      ZMPrismTextView btnShowOriginal = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShowOriginal == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_read_checkmark;
      ZMPrismImageView ivReadCheckmark = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadCheckmark == null) {
        break missingId;
      }

      id = R.id.multiFileLayout;
      PBXMessageMultiFileLayout multiFileLayout = (PBXMessageMultiFileLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiFileLayout == null) {
        break missingId;
      }

      id = R.id.multiImageLayout;
      PBXMessageMultiImageLayout multiImageLayout = (PBXMessageMultiImageLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      // The root fills this role, so there is no lookup and no id to report. A root that is not a
      // LinearLayout throws ClassCastException here, part way through the lookups.
      LinearLayout panelMsgLayout = (LinearLayout) rootView;

      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.smsHideLayout;
      ViewStub smsHideLayout = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (smsHideLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      PbxSmsMessageTextView txtMessage = (PbxSmsMessageTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.zm_message_list_item_title_linear;
      LinearLayout zmMessageListItemTitleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmMessageListItemTitleLinear == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is passed twice: once as the
      // private root and once as panelMsgLayout.
      return new ZmPbxMessageMultipleSendBinding((LinearLayout) rootView, btnShowOriginal, imgStatus,
          ivReadCheckmark, multiFileLayout, multiImageLayout, newMessage, panelMsgLayout,
          panelTextMessage, progressBar1, smsHideLayout, txtMessage, txtScreenName,
          zmMessageListItemTitleLinear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. Every missing view ends in this same NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
