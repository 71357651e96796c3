/*
 * Ties the magic-code sign-in layout to typed references for its thirteen required child views and
 * its root linear layout. Either inflate overload builds the view tree and passes it to bind. bind
 * looks each child up by id in a fixed order and builds the binding only when every lookup
 * succeeds; the first missing id stops it with a NullPointerException that names that id. Callers
 * then read the public final fields directly, and getRoot returns the same root view that bind
 * received.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentMagicCodeLoginBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to this type, so a layout whose top element
   * is another class fails with a ClassCastException.
   */
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismButton btnSignIn;

  public final ZMPrismButton btnTryAnotherWay;

  public final ZMCommonTextView descText;

  public final ZMPrismScrollView panelOptions;

  public final ZMCommonTextView resend;

  public final ZMPrismLinearLayout topNamePanel;

  public final ZMPrismButton zmChangeBtn;

  public final ZMPrismTextView zmDisplayTitle;

  public final ZMPrismTextView zmSignCodeErrorMsgView;

  public final ZMPrismLinearLayout zmSignCodeLayout;

  public final ZMPrismLinearLayout zmSignDisplayResendLayout;

  public final ZMCommonTextView zmSignVerificationCountdown;

  /**
   * Like every other public field, set once in the constructor and never null, since bind does not
   * construct the binding while any lookup returns null.
   */
  public final ZmVerifySmsCodeView zmSignVerifyCodeView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ZmFragmentMagicCodeLoginBinding(ZMPrismLinearLayout rootView,
      ZMPrismButton btnSignIn, ZMPrismButton btnTryAnotherWay,
      ZMCommonTextView descText, ZMPrismScrollView panelOptions,
      ZMCommonTextView resend, ZMPrismLinearLayout topNamePanel,
      ZMPrismButton zmChangeBtn, ZMPrismTextView zmDisplayTitle,
      ZMPrismTextView zmSignCodeErrorMsgView,
      ZMPrismLinearLayout zmSignCodeLayout,
      ZMPrismLinearLayout zmSignDisplayResendLayout,
      ZMCommonTextView zmSignVerificationCountdown,
      ZmVerifySmsCodeView zmSignVerifyCodeView) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnTryAnotherWay = btnTryAnotherWay;
    this.descText = descText;
    this.panelOptions = panelOptions;
    this.resend = resend;
    this.topNamePanel = topNamePanel;
    this.zmChangeBtn = zmChangeBtn;
    this.zmDisplayTitle = zmDisplayTitle;
    this.zmSignCodeErrorMsgView = zmSignCodeErrorMsgView;
    this.zmSignCodeLayout = zmSignCodeLayout;
    this.zmSignDisplayResendLayout = zmSignDisplayResendLayout;
    this.zmSignVerificationCountdown = zmSignVerificationCountdown;
    this.zmSignVerifyCodeView = zmSignVerifyCodeView;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; same as inflate(inflater, null, false).
   */
  public static ZmFragmentMagicCodeLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it with addView.
   */
  public static ZmFragmentMagicCodeLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build the root's
    // layout params and returns the inflated root, not the parent. The addView below does the
    // attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.zm_fragment_magic_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere; that tree must hold every id looked up
   * below, each with a view of the cast type, or this throws.
   */
  public static ZmFragmentMagicCodeLoginBinding bind(View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // findChildViewById searches the root's children rather than matching the root itself. The
      // result is cast to the field type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      id = R.id.btnSignIn;
      ZMPrismButton btnSignIn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnTryAnotherWay;
      ZMPrismButton btnTryAnotherWay = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAnotherWay == null) {
        break missingId;
      }

      // Example: if both buttons are found but descText is absent, id still holds R.id.descText
      // when the break runs, so the message names descText and none of the later ids are tried.
      id = R.id.descText;
      ZMCommonTextView descText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.resend;
      ZMCommonTextView resend = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.topNamePanel;
      ZMPrismLinearLayout topNamePanel = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topNamePanel == null) {
        break missingId;
      }

      id = R.id.zm_change_btn;
      ZMPrismButton zmChangeBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmChangeBtn == null) {
        break missingId;
      }

      id = R.id.zm_display_title;
      ZMPrismTextView zmDisplayTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmDisplayTitle == null) {
        break missingId;
      }

      id = R.id.zm_sign_code_errorMsgView;
      ZMPrismTextView zmSignCodeErrorMsgView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignCodeErrorMsgView == null) {
        break missingId;
      }

      id = R.id.zm_sign_code_layout;
      ZMPrismLinearLayout zmSignCodeLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmSignCodeLayout == null) {
        break missingId;
      }

      id = R.id.zm_sign_display_resend_layout;
      ZMPrismLinearLayout zmSignDisplayResendLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmSignDisplayResendLayout == null) {
        break missingId;
      }

      id = R.id.zm_sign_verification_countdown;
      ZMCommonTextView zmSignVerificationCountdown = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignVerificationCountdown == null) {
        break missingId;
      }

      id = R.id.zm_sign_verify_code_view;
      ZmVerifySmsCodeView zmSignVerifyCodeView = (ZmVerifySmsCodeView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignVerifyCodeView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. rootView is cast only here, so a missing
      // child is reported before a wrong root type would be.
      return new ZmFragmentMagicCodeLoginBinding((ZMPrismLinearLayout) rootView, btnSignIn,
          btnTryAnotherWay, descText, panelOptions, resend, topNamePanel, zmChangeBtn,
          zmDisplayTitle, zmSignCodeErrorMsgView, zmSignCodeLayout, zmSignDisplayResendLayout,
          zmSignVerificationCountdown, zmSignVerifyCodeView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception rather than by a null field, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
