/*
 * Connects the activity's @BindView fields and @OnClick methods to the views in its layout. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each id, fails if a required view is missing or has the wrong type, and attaches click
 * listeners that call OnResendOtpClick and OnverifyClick. unbind undoes all of this exactly once.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ForgotPasswordVerifyActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null in unbind and doubles as the flag that the bindings are already cleared.
   */
  private ForgotPasswordVerifyActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View sendOtpView;

  private View btnVerifyOtpView;

  public ForgotPasswordVerifyActivity_ViewBinding(ForgotPasswordVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordVerifyActivity_ViewBinding(final ForgotPasswordVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent.
    // The same view becomes the sendOtp field and gets a click handler.
    view = Utils.findRequiredView(source, R.id.tv_send_otp, "field 'sendOtp' and method 'OnResendOtpClick'");
    target.sendOtp = Utils.castView(view, R.id.tv_send_otp, "field 'sendOtp'", TextView.class);
    sendOtpView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap triggers one resend attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnResendOtpClick();
      }
    });
    target.msgOtp = Utils.findRequiredViewAsType(source, R.id.tv_otp_sent_to, "field 'msgOtp'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.firstOtp = Utils.findRequiredViewAsType(source, R.id.et1, "field 'firstOtp'", EditText.class);
    target.secondOtp = Utils.findRequiredViewAsType(source, R.id.et2, "field 'secondOtp'", EditText.class);
    target.thirdOtp = Utils.findRequiredViewAsType(source, R.id.et3, "field 'thirdOtp'", EditText.class);
    target.fourthOtp = Utils.findRequiredViewAsType(source, R.id.et4, "field 'fourthOtp'", EditText.class);
    target.fifthOtp = Utils.findRequiredViewAsType(source, R.id.et5, "field 'fifthOtp'", EditText.class);
    target.sixthOtp = Utils.findRequiredViewAsType(source, R.id.et6, "field 'sixthOtp'", EditText.class);
    // Same pattern as above: the verify button is stored as a field and wired to OnverifyClick
    // through a debounced listener.
    view = Utils.findRequiredView(source, R.id.otpContinue_login, "field 'btnVerifyOtp' and method 'OnverifyClick'");
    target.btnVerifyOtp = Utils.castView(view, R.id.otpContinue_login, "field 'btnVerifyOtp'", Button.class);
    btnVerifyOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnverifyClick();
      }
    });
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordVerifyActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendOtp = null;
    target.msgOtp = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.firstOtp = null;
    target.secondOtp = null;
    target.thirdOtp = null;
    target.fourthOtp = null;
    target.fifthOtp = null;
    target.sixthOtp = null;
    target.btnVerifyOtp = null;
    target.mNotification = null;
    target.mToolbar = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    sendOtpView.setOnClickListener(null);
    sendOtpView = null;
    btnVerifyOtpView.setOnClickListener(null);
    btnVerifyOtpView = null;
  }
}
