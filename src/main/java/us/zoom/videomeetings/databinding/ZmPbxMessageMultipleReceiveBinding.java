/*
 * Binds the zm_pbx_message_multiple_receive layout, a LinearLayout root holding text views, status
 * views, multi-file and multi-image layouts, and a ViewStub. Both inflate paths end in bind, which
 * looks up eleven children by id in a fixed order, casts each and gives the set to the private
 * constructor. panelMsgLayout is the one field not found by lookup; bind takes it from the root,
 * so it and getRoot return the same object. The first id not found stops binding with a
 * NullPointerException naming it.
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


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zphone.zpbx.ui.sms.PBXMessageMultiFileLayout;
import us.zoom.zphone.zpbx.ui.sms.PBXMessageMultiImageLayout;

public final class ZmPbxMessageMultipleReceiveBinding implements ViewBinding {
  /**
   * Same object as panelMsgLayout; both are set from the root passed to bind.
   */
  private final LinearLayout rootView;

  public final ZMPrismTextView btnShowOriginal;

  public final ImageView imgStatus;

  public final PBXMessageMultiFileLayout multiFileLayout;

  public final PBXMessageMultiImageLayout multiImageLayout;

  public final TextView newMessage;

  /**
   * Not fetched by id: findChildViewById searches only the root's children and their descendants,
   * so it would never return the root itself.
   */
  public final LinearLayout panelMsgLayout;

  public final LinearLayout panelTextMessage;

  public final ProgressBar progressBar1;

  /**
   * A ViewStub: once inflated it is removed from the hierarchy and replaced by its layout, while
   * this field still refers to the stub, so the inflated views must be reached through the value
   * inflate returns or a fresh lookup.
   */
  public final ViewStub smsHideLayout;

  public final CommonEmojiTextView txtMessage;

  public final ZMSimpleEmojiTextView txtScreenName;

  public final LinearLayout zmMessageListItemTitleLinear;

  private ZmPbxMessageMultipleReceiveBinding(LinearLayout rootView,
      ZMPrismTextView btnShowOriginal, ImageView imgStatus,
      PBXMessageMultiFileLayout multiFileLayout,
      PBXMessageMultiImageLayout multiImageLayout, TextView newMessage,
      LinearLayout panelMsgLayout, LinearLayout panelTextMessage,
      ProgressBar progressBar1, ViewStub smsHideLayout,
      CommonEmojiTextView txtMessage, ZMSimpleEmojiTextView txtScreenName,
      LinearLayout zmMessageListItemTitleLinear) {
    this.rootView = rootView;
    this.btnShowOriginal = btnShowOriginal;
    this.imgStatus = imgStatus;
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

  public static ZmPbxMessageMultipleReceiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxMessageMultipleReceiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.zm_pbx_message_multiple_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxMessageMultipleReceiveBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out with id still naming the view that failed, and the code after
    // the block reports it.
    missingId: {
      id = R.id.btnShowOriginal;
      // A view under this id of any class other than ZMPrismTextView makes this cast throw
      // ClassCastException.
      ZMPrismTextView btnShowOriginal = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShowOriginal == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.multiFileLayout;
      PBXMessageMultiFileLayout multiFileLayout =
          (PBXMessageMultiFileLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiFileLayout == null) {
        break missingId;
      }

      id = R.id.multiImageLayout;
      PBXMessageMultiImageLayout multiImageLayout =
          (PBXMessageMultiImageLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      // The root layout doubles as the message panel.
      LinearLayout panelMsgLayout = (LinearLayout) rootView;

      // Order matters only for reporting: this id is checked after newMessage and before
      // progressBar1, so if both panel_textMessage and progressBar1 are absent, only
      // panel_textMessage is named.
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
      // The cast means this id must name the stub itself, not a view the stub later inflates.
      ViewStub smsHideLayout = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (smsHideLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView txtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eleven id lookups returned non-null; panelMsgLayout needs no null
      // check because it is the root.
      return new ZmPbxMessageMultipleReceiveBinding((LinearLayout) rootView, btnShowOriginal,
          imgStatus, multiFileLayout, multiImageLayout, newMessage, panelMsgLayout, panelTextMessage,
          progressBar1, smsHideLayout, txtMessage, txtScreenName, zmMessageListItemTitleLinear);
    }
    // Example: if smsHideLayout is absent, the seven earlier lookups pass, id is
    // R.id.smsHideLayout at the break, and that name ends the message; txtMessage and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
