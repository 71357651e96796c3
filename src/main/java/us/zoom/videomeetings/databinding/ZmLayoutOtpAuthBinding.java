/*
 * Inflates the zm_layout_otp_auth layout and gathers its root and twenty-five required child views
 * into final fields. inflate creates the tree, optionally adds it to a parent, and calls bind.
 * bind fetches each child by id inside a labeled block and calls the private constructor only when
 * every lookup succeeds. Any absent child breaks out of the block and ends in a
 * NullPointerException naming that id. Once built, the binding holds only these final references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmLayoutOtpAuthBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not found by id; bind casts it from the view it is given.
   */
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

  /**
   * No parent is passed, so the root gets no layout parameters from a container; the
   * three-argument form should be used when the parent is known.
   */
  public static ZmLayoutOtpAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmLayoutOtpAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than the
    // parent, so bind receives the view it expects; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.zm_layout_otp_auth, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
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
    // Every field is final and is set once here, so the binding never changes after construction.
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

  public static ZmLayoutOtpAuthBinding bind(View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be
    // reported after the block.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // error, which keeps the twenty-five checks flat instead of nested.
    missingId: {
      // Lookups run in alphabetical field order, so when several views are absent only the first
      // in that order is named: with resend and smsView both missing, id stops at resend.
      id = R.id.appAuthView;
      // The lookup does not check the cast, so a view with this id but another class raises
      // ClassCastException instead of the missing-view error.
      ScrollView appAuthView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (appAuthView == null) {
        break missingId;
      }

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

      id = R.id.btnMFAVerify;
      Button btnMFAVerify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMFAVerify == null) {
        break missingId;
      }

      id = R.id.descText;
      ZMCommonTextView descText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.enterCode;
      EditText enterCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.enterCodeByApp;
      ZMCommonTextView enterCodeByApp = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterCodeByApp == null) {
        break missingId;
      }

      id = R.id.enterCodeRecovery;
      ZMCommonTextView enterCodeRecovery = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterCodeRecovery == null) {
        break missingId;
      }

      id = R.id.invalidwarn;
      ZMCommonTextView invalidwarn = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (invalidwarn == null) {
        break missingId;
      }

      id = R.id.otherOptionsForSms;
      ZMCommonTextView otherOptionsForSms = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (otherOptionsForSms == null) {
        break missingId;
      }

      id = R.id.otherOptionsInVerify;
      ZMCommonTextView otherOptionsInVerify = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (otherOptionsInVerify == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      ZMCommonTextView phoneNumber = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.recoveryOtherOptions;
      ZMCommonTextView recoveryOtherOptions = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (recoveryOtherOptions == null) {
        break missingId;
      }

      id = R.id.recoveryView;
      ScrollView recoveryView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (recoveryView == null) {
        break missingId;
      }

      id = R.id.resend;
      ZMCommonTextView resend = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      LinearLayout scrollLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sendTip;
      ZMCommonTextView sendTip = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.sendViaPhone;
      Button sendViaPhone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendViaPhone == null) {
        break missingId;
      }

      id = R.id.sendViaSMS;
      Button sendViaSMS = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendViaSMS == null) {
        break missingId;
      }

      id = R.id.smsView;
      ScrollView smsView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (smsView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      // The view under verifyCode in the layout must be a ZmVerifySmsCodeView or a subclass of it
      // for this cast to pass.
      ZmVerifySmsCodeView verifyCode = (ZmVerifySmsCodeView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // There is no cast here, since the field type is View, so any view with this id satisfies
      // the check.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout raises
      // ClassCastException even though every child was found.
      return new ZmLayoutOtpAuthBinding((LinearLayout) rootView, appAuthView, btnBack, btnCancel,
          btnLeft, btnMFAVerify, descText, enterCode, enterCodeByApp, enterCodeRecovery, invalidwarn,
          otherOptionsForSms, otherOptionsInVerify, panelTitleBar, phoneNumber,
          recoveryOtherOptions, recoveryView, resend, scrollLayout, sendTip, sendViaPhone,
          sendViaSMS, smsView, txtTitle, verifyCode, viewRight);
    }
    // Reached only through a break. The label missingId and this local share a name but live in
    // separate namespaces, so they do not clash. getResourceName expands the saved id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
