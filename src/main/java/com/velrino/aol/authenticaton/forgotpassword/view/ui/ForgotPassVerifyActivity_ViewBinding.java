/*
 * Binds the activity's annotated fields and click handlers to views in its layout, in the form
 * ButterKnife's Unbinder expects. The one-argument constructor searches the window's decor view.
 * The two-argument one looks up each id, fails when a required view is missing or of the wrong
 * type, and attaches debouncing click listeners that call OnResendOtpClick and OnverifyClick.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.velrino.aol.authenticaton.forgotpassword.view.ui;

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

public class ForgotPassVerifyActivity_ViewBinding implements Unbinder {
  private ForgotPassVerifyActivity target;

  /**
   * The resend text view, kept so unbind can remove its click listener.
   */
  private View view7f0a1383;

  /**
   * The verify button, kept for the same reason.
   */
  private View view7f0a0d68;

  public ForgotPassVerifyActivity_ViewBinding(ForgotPassVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPassVerifyActivity_ViewBinding(final ForgotPassVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_otp, "field 'sendOtp' and method 'OnResendOtpClick'");
    target.sendOtp = Utils.castView(view, R.id.tv_send_otp, "field 'sendOtp'", TextView.class);
    view7f0a1383 = view;
    // A DebouncingOnClickListener ignores a further click until the main thread has run the reset
    // posted by the previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnResendOtpClick();
      }
    });
    target.msgOtp = Utils.findRequiredViewAsType(source, R.id.tv_otp_sent_to, "field 'msgOtp'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mNotifation = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotifation'", ImageView.class);
    target.firstOtp = Utils.findRequiredViewAsType(source, R.id.et1, "field 'firstOtp'", EditText.class);
    target.secondOtp = Utils.findRequiredViewAsType(source, R.id.et2, "field 'secondOtp'", EditText.class);
    target.thirdOtp = Utils.findRequiredViewAsType(source, R.id.et3, "field 'thirdOtp'", EditText.class);
    target.fourthOtp = Utils.findRequiredViewAsType(source, R.id.et4, "field 'fourthOtp'", EditText.class);
    // This view carries both a field and a click handler, so it is found once and then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.otpContinue_login, "field 'btnVerifyOtp' and method 'OnverifyClick'");
    target.btnVerifyOtp = Utils.castView(view, R.id.otpContinue_login, "field 'btnVerifyOtp'", Button.class);
    view7f0a0d68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnverifyClick();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ForgotPassVerifyActivity target = this.target;
    // The target is cleared right after this check, so a second unbind fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendOtp = null;
    target.msgOtp = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mNotifation = null;
    target.firstOtp = null;
    target.secondOtp = null;
    target.thirdOtp = null;
    target.fourthOtp = null;
    target.btnVerifyOtp = null;
    target.mToolbar = null;

    // Removing the listeners drops the views' references back to the activity through the click
    // handlers.
    view7f0a1383.setOnClickListener(null);
    view7f0a1383 = null;
    view7f0a0d68.setOnClickListener(null);
    view7f0a0d68 = null;
  }
}
