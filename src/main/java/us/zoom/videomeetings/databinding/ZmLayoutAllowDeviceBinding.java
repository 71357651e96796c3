/*
 * Binds the views of a layout rooted in a LinearLayout: a title bar, an image button, a
 * LinearLayout, three buttons and four ZMCommonTextView fields. inflate builds the tree from the
 * layout resource and gives its root to bind; bind may also run on a tree inflated elsewhere. bind
 * resolves ten children by id in declaration order and throws a NullPointerException naming the
 * first missing one, so a returned binding has every field set. Fields are final and assigned only
 * in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmLayoutAllowDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as LinearLayout; bind casts the view found under this id to that type, so the layout
   * must declare a LinearLayout or a subclass here.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnVerifyOTP;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtAllowDesc;

  @NonNull
  public final ZMCommonTextView txtNotification;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final ZMCommonTextView txtVerifyOTP;

  private ZmLayoutAllowDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnCancel, @NonNull LinearLayout btnLeft, @NonNull Button btnResend,
      @NonNull Button btnVerifyOTP, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView txtAllowDesc, @NonNull ZMCommonTextView txtNotification,
      @NonNull ZMCommonTextView txtTitle, @NonNull ZMCommonTextView txtVerifyOTP) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLeft = btnLeft;
    this.btnResend = btnResend;
    this.btnVerifyOTP = btnVerifyOTP;
    this.panelTitleBar = panelTitleBar;
    this.txtAllowDesc = txtAllowDesc;
    this.txtNotification = txtNotification;
    this.txtTitle = txtTitle;
    this.txtVerifyOTP = txtVerifyOTP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is unattached and the caller must place
   * it in a hierarchy.
   */
  @NonNull
  public static ZmLayoutAllowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutAllowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives it and not parent; it is attached
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_layout_allow_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutAllowDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      LinearLayout btnLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnResend;
      Button btnResend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      Button btnVerifyOTP = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      // With the five earlier ids present and both panelTitleBar and txtTitle absent, the break
      // happens here and the message names panelTitleBar only.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtAllowDesc;
      ZMCommonTextView txtAllowDesc = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowDesc == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      ZMCommonTextView txtNotification = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerifyOTP;
      ZMCommonTextView txtVerifyOTP = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOTP == null) {
        break missingId;
      }

      return new ZmLayoutAllowDeviceBinding((LinearLayout) rootView, btnBack, btnCancel, btnLeft,
          btnResend, btnVerifyOTP, panelTitleBar,
          txtAllowDesc, txtNotification,
          txtTitle, txtVerifyOTP);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
