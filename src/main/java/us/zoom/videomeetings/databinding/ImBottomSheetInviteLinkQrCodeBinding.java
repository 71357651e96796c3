/*
 * Binds the invite-link QR code bottom sheet layout, exposing its avatar, name and description
 * texts, image views, progress bar, divider and reset, scan and share buttons. inflate loads the
 * layout and passes its root to bind. bind finds eleven required descendants by ID in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The root CardView
 * is also stored as cardMyQrCode, so getRoot() and that field refer to the same view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ImBottomSheetInviteLinkQrCodeBinding implements ViewBinding {
  /**
   * This is the same object as cardMyQrCode, because bind passes the root for both constructor
   * arguments.
   */
  private final CardView rootView;

  public final ZMPrismAvatarView avatarView;

  public final Button btnReset;

  public final Button btnScan;

  public final Button btnShare;

  /**
   * This field is typed as a plain View, so any view class may carry this ID. Callers get no
   * widget-specific methods without their own cast.
   */
  public final View buttonDividerView;

  public final CardView cardMyQrCode;

  public final ImageView ivMyQr;

  public final ImageView ivZoomLogoOnQr;

  public final LinearLayout layoutMyQrCode;

  public final ProgressBar progressBar;

  public final TextView tvFullName;

  public final ZMPrismTextView tvScanDes;

  private ImBottomSheetInviteLinkQrCodeBinding(CardView rootView,
      ZMPrismAvatarView avatarView, Button btnReset, Button btnScan,
      Button btnShare, View buttonDividerView, CardView cardMyQrCode,
      ImageView ivMyQr, ImageView ivZoomLogoOnQr,
      LinearLayout layoutMyQrCode, ProgressBar progressBar,
      TextView tvFullName, ZMPrismTextView tvScanDes) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnReset = btnReset;
    this.btnScan = btnScan;
    this.btnShare = btnShare;
    this.buttonDividerView = buttonDividerView;
    this.cardMyQrCode = cardMyQrCode;
    this.ivMyQr = ivMyQr;
    this.ivZoomLogoOnQr = ivZoomLogoOnQr;
    this.layoutMyQrCode = layoutMyQrCode;
    this.progressBar = progressBar;
    this.tvFullName = tvFullName;
    this.tvScanDes = tvScanDes;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ImBottomSheetInviteLinkQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout params during inflation. If attachToParent is true, parent
   * must be non-null or addView throws.
   */
  public static ImBottomSheetInviteLinkQrCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_bottom_sheet_invite_link_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImBottomSheetInviteLinkQrCodeBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the missing view. For
    // example, if btn_scan is absent, the checks stop there and btn_share onward are never
    // searched.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.button_divider_view;
      // No cast is needed because the field is a View, so only presence is checked.
      View buttonDividerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerView == null) {
        break missingId;
      }

      // This is taken from the root rather than searched for, so no null check applies. A
      // non-CardView root throws ClassCastException here, after the five lookups above have
      // already passed.
      CardView cardMyQrCode = (CardView) rootView;

      id = R.id.iv_my_qr;
      ImageView ivMyQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyQr == null) {
        break missingId;
      }

      id = R.id.iv_zoom_logo_on_qr;
      ImageView ivZoomLogoOnQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZoomLogoOnQr == null) {
        break missingId;
      }

      id = R.id.layout_my_qr_code;
      LinearLayout layoutMyQrCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMyQrCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvScanDes;
      ZMPrismTextView tvScanDes = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanDes == null) {
        break missingId;
      }

      // cardMyQrCode is passed twice: first as rootView, then as the card field.
      return new ImBottomSheetInviteLinkQrCodeBinding(cardMyQrCode, avatarView, btnReset,
          btnScan, btnShare, buttonDividerView, cardMyQrCode, ivMyQr, ivZoomLogoOnQr,
          layoutMyQrCode, progressBar, tvFullName, tvScanDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
