/*
 * Connects LoginAndSignupActivity to its layout. The constructor finds every required view under a
 * source view, casts it and stores it in the activity's fields. It gives the sign-in button, the
 * forgot-password text and the OTP login text debounced click listeners that call the activity's
 * handlers. The one-argument constructor searches from the window's decor view. unbind() reverses
 * this by nulling each bound field and removing the three listeners, and it may run only once per
 * binding.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginAndSignupActivity_ViewBinding implements Unbinder {
  private LoginAndSignupActivity target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener.
   * This one holds the sign-in button, the next holds the forgot-password text and the last holds
   * the OTP login text.
   */
  private View view7f0a0b4d;

  private View view7f0a0b52;

  private View view7f0a1235;

  @UiThread
  public LoginAndSignupActivity_ViewBinding(LoginAndSignupActivity target) {
    // The decor view is the window's root, so every view id in the activity's content can be found
    // under it. The content must already be set on the window, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAndSignupActivity_ViewBinding(final LoginAndSignupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not present. The description
    // string names the field and the handler in that error message.
    view = Utils.findRequiredView(source, R.id.login_activity_btn_signin, "field 'mSignin' and method 'OnSignInClick'");
    target.mSignin = Utils.castView(view, R.id.login_activity_btn_signin, "field 'mSignin'", Button.class);
    view7f0a0b4d = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls OnSignInClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSignInClick();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. A view of another type
    // throws IllegalStateException instead of ClassCastException.
    target.mPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.login_activity_privacy_policy, "field 'mPrivacyPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_activity_tvforgotpassword, "field 'mForgotPassword' and method 'OnForgotPasswordClick'");
    target.mForgotPassword = Utils.castView(view, R.id.login_activity_tvforgotpassword, "field 'mForgotPassword'", TextView.class);
    view7f0a0b52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnForgotPasswordClick();
      }
    });
    target.mTlemail = Utils.findRequiredViewAsType(source, R.id.tlemail, "field 'mTlemail'", TextInputLayout.class);
    target.mTlpassword = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'mTlpassword'", TextInputLayout.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mIvFacebook = Utils.findRequiredViewAsType(source, R.id.login_activity_iv_facebook, "field 'mIvFacebook'", ImageView.class);
    target.mIvGmail = Utils.findRequiredViewAsType(source, R.id.login_activity_iv_gmail, "field 'mIvGmail'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.include, "field 'mToolbar'", Toolbar.class);
    target.lAppHelp = Utils.findRequiredViewAsType(source, R.id.login_app_help, "field 'lAppHelp'", TextView.class);
    // Same pattern as the sign-in button: bind the field, remember the view for unbind, then wire
    // OnClickTextViewLoginWithOtp.
    view = Utils.findRequiredView(source, R.id.textViewLoginWithOtp, "field 'textViewLoginWithOtp' and method 'OnClickTextViewLoginWithOtp'");
    target.textViewLoginWithOtp = Utils.castView(view, R.id.textViewLoginWithOtp, "field 'textViewLoginWithOtp'", TextView.class);
    view7f0a1235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickTextViewLoginWithOtp();
      }
    });
    target.textViewOr = Utils.findRequiredViewAsType(source, R.id.textViewOr, "field 'textViewOr'", TextView.class);
    target.imageViewWhatsApp = Utils.findRequiredViewAsType(source, R.id.imageViewWhatsApp, "field 'imageViewWhatsApp'", AppCompatImageView.class);
    target.imageViewEmail = Utils.findRequiredViewAsType(source, R.id.imageViewEmail, "field 'imageViewEmail'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAndSignupActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignin = null;
    target.mPrivacyPolicy = null;
    target.mForgotPassword = null;
    target.mTlemail = null;
    target.mTlpassword = null;
    target.mEtEmail = null;
    target.mEtPassword = null;
    target.mIvFacebook = null;
    target.mIvGmail = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.lAppHelp = null;
    target.textViewLoginWithOtp = null;
    target.textViewOr = null;
    target.imageViewWhatsApp = null;
    target.imageViewEmail = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable through this binding.
    view7f0a0b4d.setOnClickListener(null);
    view7f0a0b4d = null;
    view7f0a0b52.setOnClickListener(null);
    view7f0a0b52 = null;
    view7f0a1235.setOnClickListener(null);
    view7f0a1235 = null;
  }
}
