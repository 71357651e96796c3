/*
 * Binds the SMS text message item layout, a LinearLayout root holding image, text and progress
 * views for one message row. Both inflate overloads end in bind, which looks up ten children by id
 * in a fixed order and throws naming the first one that is absent, so every built instance has all
 * of them. panelMsgLayout is the root itself, so it and getRoot return one object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zphone.zpbx.ui.sms.PbxSmsMessageTextView;

public final class ZmPbxSmsTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismTextView btnShowOriginal;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ZMPrismImageView imgWhatsAppUnsupported;

  @NonNull
  public final ZMPrismImageView ivReadCheckmark;

  @NonNull
  public final TextView newMessage;

  /**
   * The same LinearLayout as rootView. bind sets it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout panelMsgLayout;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Typed as PbxSmsMessageTextView, so bind's cast requires that class or a subclass at this id.
   */
  @NonNull
  public final PbxSmsMessageTextView txtMessage;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  @NonNull
  public final LinearLayout zmMessageListItemTitleLinear;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found in the layout.
   */
  private ZmPbxSmsTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismTextView btnShowOriginal, @NonNull ImageView imgStatus,
      @NonNull ZMPrismImageView imgWhatsAppUnsupported,
      @NonNull ZMPrismImageView ivReadCheckmark, @NonNull TextView newMessage,
      @NonNull LinearLayout panelMsgLayout, @NonNull LinearLayout panelTextMessage,
      @NonNull ProgressBar progressBar1, @NonNull PbxSmsMessageTextView txtMessage,
      @NonNull ZMSimpleEmojiTextView txtScreenName,
      @NonNull LinearLayout zmMessageListItemTitleLinear) {
    this.rootView = rootView;
    this.btnShowOriginal = btnShowOriginal;
    this.imgStatus = imgStatus;
    this.imgWhatsAppUnsupported = imgWhatsAppUnsupported;
    this.ivReadCheckmark = ivReadCheckmark;
    this.newMessage = newMessage;
    this.panelMsgLayout = panelMsgLayout;
    this.panelTextMessage = panelTextMessage;
    this.progressBar1 = progressBar1;
    this.txtMessage = txtMessage;
    this.txtScreenName = txtScreenName;
    this.zmMessageListItemTitleLinear = zmMessageListItemTitleLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_sms_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsTextItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id naming the view that was
      // not found. If imgStatus and txtMessage are both absent, the message names imgStatus, since
      // it is searched first.
      id = R.id.btnShowOriginal;
      ZMPrismTextView btnShowOriginal = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, R.id.btnShowOriginal);
      if (btnShowOriginal == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStatus);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgWhatsAppUnsupported;
      ZMPrismImageView imgWhatsAppUnsupported = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, R.id.imgWhatsAppUnsupported);
      if (imgWhatsAppUnsupported == null) {
        break missingId;
      }

      id = R.id.iv_read_checkmark;
      ZMPrismImageView ivReadCheckmark = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, R.id.iv_read_checkmark);
      if (ivReadCheckmark == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.newMessage);
      if (newMessage == null) {
        break missingId;
      }

      // This step does no lookup, and id still holds R.id.newMessage, but nothing can break out
      // before the next assignment. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout panelMsgLayout = (LinearLayout) rootView;

      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panel_textMessage);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      // The cast requires a PbxSmsMessageTextView here, unlike the system item binding, which
      // casts the view with the same id to ZMSimpleEmojiTextView.
      PbxSmsMessageTextView txtMessage = (PbxSmsMessageTextView) ViewBindings.findChildViewById(rootView, R.id.txtMessage);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.txtScreenName);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.zm_message_list_item_title_linear;
      LinearLayout zmMessageListItemTitleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.zm_message_list_item_title_linear);
      if (zmMessageListItemTitleLinear == null) {
        break missingId;
      }

      // Reached only when all ten lookups have passed. The root is passed both as rootView and as
      // panelMsgLayout.
      return new ZmPbxSmsTextItemBinding((LinearLayout) rootView, btnShowOriginal, imgStatus,
          imgWhatsAppUnsupported, ivReadCheckmark, newMessage, panelMsgLayout,
          panelTextMessage, progressBar1, txtMessage, txtScreenName, zmMessageListItemTitleLinear);
    }
    // getResourceName turns the stored id into its full name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
