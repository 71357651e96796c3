package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ba.ViewBinding;
import ba.ViewFinder;

import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_layout_otp_auth with 25 child views, and all of them are required. A missing one
 * makes bind throw rather than leave a null field.
 */
public final class ZmLayoutOtpAuthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ScrollView appAuthView;

  public final ImageButton btnBack;

  public final Button btnCancel;

  public final LinearLayout btnLeft;

  public final Button btnMFAVerify;

  public final ZMCommonTextView descText;

  public final EditText enterCode;

  public final ZMCommonTextView enterCodeByApp;

  public final ZMCommonTextView enterCodeRecovery;

  public final ZMCommonTextView invalidwarn;

  public final ZMCommonTextView otherOptionsForSms;

  public final ZMCommonTextView otherOptionsInVerify;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView phoneNumber;

  public final ZMCommonTextView recoveryOtherOptions;

  public final ScrollView recoveryView;

  public final ZMCommonTextView resend;

  public final LinearLayout scrollLayout;

  public final ZMCommonTextView sendTip;

  public final Button sendViaPhone;

  public final Button sendViaSMS;

  public final ScrollView smsView;

  public final ZMCommonTextView txtTitle;

  public final ZmVerifySmsCodeView verifyCode;

  public final View viewRight;

  public static ZmLayoutOtpAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmLayoutOtpAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root handed to bind. If
    // attaching is asked for, it is a plain addView, which throws NullPointerException for a null
    // parent.
    View root = inflater.inflate(R.layout.zm_layout_otp_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmLayoutOtpAuthBinding(LinearLayout rootView, ScrollView appAuthView,
      ImageButton btnBack, Button btnCancel, LinearLayout btnLeft,
      Button btnMFAVerify, ZMCommonTextView descText, EditText enterCode,
      ZMCommonTextView enterCodeByApp, ZMCommonTextView enterCodeRecovery,
      ZMCommonTextView invalidwarn, ZMCommonTextView otherOptionsForSms,
      ZMCommonTextView otherOptionsInVerify,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMCommonTextView phoneNumber,
      ZMCommonTextView recoveryOtherOptions, ScrollView recoveryView,
      ZMCommonTextView resend, LinearLayout scrollLayout,
      ZMCommonTextView sendTip, Button sendViaPhone, Button sendViaSMS,
      ScrollView smsView, ZMCommonTextView txtTitle,
      ZmVerifySmsCodeView verifyCode, View viewRight) {
    this.rootView = rootView;
    this.appAuthView = appAuthView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLeft = btnLeft;
    this.btnMFAVerify = btnMFAVerify;
    this.descText = descText;
    this.enterCode = enterCode;
    this.enterCodeByApp = enterCodeByApp;
    this.enterCodeRecovery = enterCodeRecovery;
    this.invalidwarn = invalidwarn;
    this.otherOptionsForSms = otherOptionsForSms;
    this.otherOptionsInVerify = otherOptionsInVerify;
    this.panelTitleBar = panelTitleBar;
    this.phoneNumber = phoneNumber;
    this.recoveryOtherOptions = recoveryOtherOptions;
    this.recoveryView = recoveryView;
    this.resend = resend;
    this.scrollLayout = scrollLayout;
    this.sendTip = sendTip;
    this.sendViaPhone = sendViaPhone;
    this.sendViaSMS = sendViaSMS;
    this.smsView = smsView;
    this.txtTitle = txtTitle;
    this.verifyCode = verifyCode;
    this.viewRight = viewRight;
  }

  /**
   * Lookups run in the same order as the fields. Each failure leaves the labeled block with id
   * still set to that view, so only the first missing one is reported and later ones are never
   * searched.
   */
  public static ZmLayoutOtpAuthBinding bind(View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw, since the normal path returns
    // from inside it.
    missingId: {
      id = R.ViewIds.appAuthView;
      // Each result is cast to its declared field type. A view found under the right ID but of
      // another class throws ClassCastException instead of the missing-view error.
      ScrollView appAuthView = (ScrollView) ViewFinder.findChildView(id, rootView);
      if (appAuthView == null) {
        break missingId;
      }

      id = R.ViewIds.btnBack;
      ImageButton btnBack = (ImageButton) ViewFinder.findChildView(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.ViewIds.btnCancel;
      Button btnCancel = (Button) ViewFinder.findChildView(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btnLeft;
      LinearLayout btnLeft = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.ViewIds.btnMFAVerify;
      Button btnMFAVerify = (Button) ViewFinder.findChildView(id, rootView);
      if (btnMFAVerify == null) {
        break missingId;
      }

      id = R.ViewIds.descText;
      ZMCommonTextView descText = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (descText == null) {
        break missingId;
      }

      id = R.ViewIds.enterCode;
      EditText enterCode = (EditText) ViewFinder.findChildView(id, rootView);
      if (enterCode == null) {
        break missingId;
      }

      id = R.ViewIds.enterCodeByApp;
      ZMCommonTextView enterCodeByApp = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (enterCodeByApp == null) {
        break missingId;
      }

      id = R.ViewIds.enterCodeRecovery;
      ZMCommonTextView enterCodeRecovery = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (enterCodeRecovery == null) {
        break missingId;
      }

      id = R.ViewIds.invalidwarn;
      ZMCommonTextView invalidwarn = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (invalidwarn == null) {
        break missingId;
      }

      id = R.ViewIds.otherOptionsForSms;
      ZMCommonTextView otherOptionsForSms = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (otherOptionsForSms == null) {
        break missingId;
      }

      id = R.ViewIds.otherOptionsInVerify;
      ZMCommonTextView otherOptionsInVerify = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (otherOptionsInVerify == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewFinder.findChildView(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.phoneNumber;
      ZMCommonTextView phoneNumber = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.ViewIds.recoveryOtherOptions;
      ZMCommonTextView recoveryOtherOptions = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (recoveryOtherOptions == null) {
        break missingId;
      }

      id = R.ViewIds.recoveryView;
      ScrollView recoveryView = (ScrollView) ViewFinder.findChildView(id, rootView);
      if (recoveryView == null) {
        break missingId;
      }

      id = R.ViewIds.resend;
      ZMCommonTextView resend = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (resend == null) {
        break missingId;
      }

      id = R.ViewIds.scrollLayout;
      LinearLayout scrollLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.ViewIds.sendTip;
      ZMCommonTextView sendTip = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (sendTip == null) {
        break missingId;
      }

      id = R.ViewIds.sendViaPhone;
      Button sendViaPhone = (Button) ViewFinder.findChildView(id, rootView);
      if (sendViaPhone == null) {
        break missingId;
      }

      id = R.ViewIds.sendViaSMS;
      Button sendViaSMS = (Button) ViewFinder.findChildView(id, rootView);
      if (sendViaSMS == null) {
        break missingId;
      }

      id = R.ViewIds.smsView;
      ScrollView smsView = (ScrollView) ViewFinder.findChildView(id, rootView);
      if (smsView == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewFinder.findChildView(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.verifyCode;
      ZmVerifySmsCodeView verifyCode = (ZmVerifySmsCodeView) ViewFinder.findChildView(id, rootView);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.ViewIds.viewRight;
      // No cast here, so viewRight may be any View subclass.
      View viewRight = ViewFinder.findChildView(id, rootView);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up only when
      // the layout is otherwise complete.
      return new ZmLayoutOtpAuthBinding((LinearLayout) rootView, appAuthView, btnBack, btnCancel,
          btnLeft, btnMFAVerify, descText, enterCode, enterCodeByApp, enterCodeRecovery, invalidwarn,
          otherOptionsForSms, otherOptionsInVerify, panelTitleBar, phoneNumber,
          recoveryOtherOptions, recoveryView, resend, scrollLayout, sendTip, sendViaPhone,
          sendViaSMS, smsView, txtTitle, verifyCode, viewRight);
    }
    // getResourceName gives the package:type/entry form of the ID, and that text is what follows
    // the colon in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
