package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ba.b_2;

import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zphone.zpbx.ui.sms.PbxSmsMessageTextView;

/**
 * Binding for zm_pbx_sms_text_item. All public fields are non-null once bind returns, because a
 * missing view aborts binding instead.
 */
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

  @NonNull
  public final LinearLayout panelMsgLayout;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final PbxSmsMessageTextView txtMessage;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  @NonNull
  public final LinearLayout zmMessageListItemTitleLinear;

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
    // Inflated detached so the bound root is the new view, not parent. A non-null parent still
    // supplies layout params, and it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_sms_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts throw ClassCastException. Lookups run in field
   * order, so the error names only the first missing view.
   */
  @NonNull
  public static ZmPbxSmsTextItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is updated before every lookup so the error reports the view whose result was null.
      id = R.ViewIds.btnShowOriginal;
      ZMPrismTextView btnShowOriginal = (ZMPrismTextView) b_2.a(R.ViewIds.btnShowOriginal, rootView);
      if (btnShowOriginal == null) {
        break missingId;
      }

      id = R.ViewIds.imgStatus;
      ImageView imgStatus = (ImageView) b_2.a(R.ViewIds.imgStatus, rootView);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.ViewIds.imgWhatsAppUnsupported;
      ZMPrismImageView imgWhatsAppUnsupported = (ZMPrismImageView) b_2.a(R.ViewIds.imgWhatsAppUnsupported, rootView);
      if (imgWhatsAppUnsupported == null) {
        break missingId;
      }

      id = R.ViewIds.iv_read_checkmark;
      ZMPrismImageView ivReadCheckmark = (ZMPrismImageView) b_2.a(R.ViewIds.iv_read_checkmark, rootView);
      if (ivReadCheckmark == null) {
        break missingId;
      }

      id = R.ViewIds.newMessage;
      TextView newMessage = (TextView) b_2.a(R.ViewIds.newMessage, rootView);
      if (newMessage == null) {
        break missingId;
      }

      // panelMsgLayout is the root itself, not a looked-up child. panelMsgLayout and getRoot() are
      // the same view, and it never appears in the error.
      LinearLayout panelMsgLayout = (LinearLayout) rootView;

      id = R.ViewIds.panel_textMessage;
      LinearLayout panelTextMessage = (LinearLayout) b_2.a(R.ViewIds.panel_textMessage, rootView);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) b_2.a(R.ViewIds.progressBar1, rootView);
      if (progressBar1 == null) {
        break missingId;
      }

      // In this layout txtMessage must be a PbxSmsMessageTextView. The same id is cast to
      // ZMSimpleEmojiTextView in the sys item binding, so each cast holds only for its own layout.
      id = R.ViewIds.txtMessage;
      PbxSmsMessageTextView txtMessage = (PbxSmsMessageTextView) b_2.a(R.ViewIds.txtMessage, rootView);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.ViewIds.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) b_2.a(R.ViewIds.txtScreenName, rootView);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.ViewIds.zm_message_list_item_title_linear;
      LinearLayout zmMessageListItemTitleLinear = (LinearLayout) b_2.a(R.ViewIds.zm_message_list_item_title_linear, rootView);
      if (zmMessageListItemTitleLinear == null) {
        break missingId;
      }

      return new ZmPbxSmsTextItemBinding((LinearLayout) rootView, btnShowOriginal, imgStatus,
          imgWhatsAppUnsupported, ivReadCheckmark, newMessage, panelMsgLayout,
          panelTextMessage, progressBar1, txtMessage, txtScreenName, zmMessageListItemTitleLinear);
    }
    // Resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
