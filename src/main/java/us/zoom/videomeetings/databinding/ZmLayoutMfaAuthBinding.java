/*
 * Builds a typed handle over the inflated R.layout.zm_layout_mfa_auth tree, so callers reach its
 * buttons, text fields, scroll panes and error labels through final fields instead of repeated
 * findViewById calls. Either inflate overload creates the view tree, can add it to a parent, and
 * then hands it to bind. bind looks up each required child by ID in a fixed order and only then
 * calls the private constructor. If any ID is missing, no binding object is returned and a
 * NullPointerException names the first missing resource.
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
import android.widget.TextView;


import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmLayoutMfaAuthBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is typed LinearLayout because bind casts
   * whatever root it is given to that class.
   */
  private final LinearLayout rootView;

  /**
   * appAuthView, recoveryView and smsView are three separate ScrollView children, and all three
   * are held at once; nothing here shows or hides any of them, so which one is visible is decided
   * by the calling code.
   */
  public final ScrollView appAuthView;

  public final ImageButton btnBack;

  public final Button btnCancel;

  public final LinearLayout btnLeft;

  public final Button btnMFAVerify;

  public final Button btnVerifyApp;

  public final EditText enterCode;

  public final ZMCommonTextView enterCodeByApp;

  public final ZMCommonTextView enterCodeRecovery;

  public final EditText enterVerifyCode;

  public final ZMCommonTextView otherOptionsForSms;

  public final ZMCommonTextView otherOptionsInVerify;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView phoneNumber;

  public final ZMCommonTextView recoveryOtherOptions;

  public final ScrollView recoveryView;

  public final ZMCommonTextView resend;

  public final LinearLayout scrollLayout;

  public final Button sendViaSMS;

  public final ScrollView smsView;

  public final ZMCommonTextView txtTitle;

  /**
   * Declared with a custom view class, so the layout must put a ZmVerifySmsCodeView (or a
   * subclass) under R.id.verifyCode, or the cast in bind fails.
   */
  public final ZmVerifySmsCodeView verifyCode;

  /**
   * Kept as plain View, so bind applies no cast here and any widget class under R.id.viewRight is
   * accepted.
   */
  public final View viewRight;

  public final TextView zmSignMfaRecoveryErrorMsgView;

  public final TextView zmSignMfaSmsErrorMsgView;

  public final TextView zmSignMfaVerifyErrorMsgView;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so no public
   * field of a built binding is ever null.
   */
  private ZmLayoutMfaAuthBinding(LinearLayout rootView, ScrollView appAuthView,
      ImageButton btnBack, Button btnCancel, LinearLayout btnLeft,
      Button btnMFAVerify, Button btnVerifyApp, EditText enterCode,
      ZMCommonTextView enterCodeByApp, ZMCommonTextView enterCodeRecovery,
      EditText enterVerifyCode, ZMCommonTextView otherOptionsForSms,
      ZMCommonTextView otherOptionsInVerify, ZMIOSStyleTitlebarLayout panelTitleBar,
      ZMCommonTextView phoneNumber, ZMCommonTextView recoveryOtherOptions,
      ScrollView recoveryView, ZMCommonTextView resend,
      LinearLayout scrollLayout, Button sendViaSMS, ScrollView smsView,
      ZMCommonTextView txtTitle, ZmVerifySmsCodeView verifyCode,
      View viewRight, TextView zmSignMfaRecoveryErrorMsgView,
      TextView zmSignMfaSmsErrorMsgView, TextView zmSignMfaVerifyErrorMsgView) {
    this.rootView = rootView;
    this.appAuthView = appAuthView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLeft = btnLeft;
    this.btnMFAVerify = btnMFAVerify;
    this.btnVerifyApp = btnVerifyApp;
    this.enterCode = enterCode;
    this.enterCodeByApp = enterCodeByApp;
    this.enterCodeRecovery = enterCodeRecovery;
    this.enterVerifyCode = enterVerifyCode;
    this.otherOptionsForSms = otherOptionsForSms;
    this.otherOptionsInVerify = otherOptionsInVerify;
    this.panelTitleBar = panelTitleBar;
    this.phoneNumber = phoneNumber;
    this.recoveryOtherOptions = recoveryOtherOptions;
    this.recoveryView = recoveryView;
    this.resend = resend;
    this.scrollLayout = scrollLayout;
    this.sendViaSMS = sendViaSMS;
    this.smsView = smsView;
    this.txtTitle = txtTitle;
    this.verifyCode = verifyCode;
    this.viewRight = viewRight;
    this.zmSignMfaRecoveryErrorMsgView = zmSignMfaRecoveryErrorMsgView;
    this.zmSignMfaSmsErrorMsgView = zmSignMfaSmsErrorMsgView;
    this.zmSignMfaVerifyErrorMsgView = zmSignMfaVerifyErrorMsgView;
  }

  /**
   * Returns the same root object bind received, so getRoot().findViewById and the fields below
   * refer to the same live views.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent layout params are applied and the caller must add
   * getRoot() to a hierarchy itself.
   */
  public static ZmLayoutMfaAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmLayoutMfaAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.zm_layout_mfa_auth, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups behave the same in both
    // cases.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout and must contain every ID below as a descendant;
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  public static ZmLayoutMfaAuthBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block; success returns from inside it, so the
    // code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if appAuthView is found but
      // btnBack is absent, id is R.id.btnBack at the break and no later ID is checked.
      id = R.id.appAuthView;
      // The cast assumes the view's class; a view that exists under this ID but is of another
      // class causes a ClassCastException, not the missing-view exception below.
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

      id = R.id.btnVerifyApp;
      Button btnVerifyApp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyApp == null) {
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

      id = R.id.enterVerifyCode;
      EditText enterVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (enterVerifyCode == null) {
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
      ZmVerifySmsCodeView verifyCode = (ZmVerifySmsCodeView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_sign_mfa_recovery_errorMsgView;
      TextView zmSignMfaRecoveryErrorMsgView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignMfaRecoveryErrorMsgView == null) {
        break missingId;
      }

      id = R.id.zm_sign_mfa_sms_errorMsgView;
      TextView zmSignMfaSmsErrorMsgView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignMfaSmsErrorMsgView == null) {
        break missingId;
      }

      id = R.id.zm_sign_mfa_verify_errorMsgView;
      TextView zmSignMfaVerifyErrorMsgView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignMfaVerifyErrorMsgView == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a non-LinearLayout root with every
      // child present fails here with ClassCastException.
      return new ZmLayoutMfaAuthBinding((LinearLayout) rootView, appAuthView, btnBack, btnCancel,
          btnLeft, btnMFAVerify, btnVerifyApp, enterCode, enterCodeByApp, enterCodeRecovery,
          enterVerifyCode, otherOptionsForSms, otherOptionsInVerify, panelTitleBar, phoneNumber,
          recoveryOtherOptions, recoveryView, resend, scrollLayout, sendViaSMS, smsView, txtTitle,
          verifyCode, viewRight, zmSignMfaRecoveryErrorMsgView, zmSignMfaSmsErrorMsgView,
          zmSignMfaVerifyErrorMsgView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resolved name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
