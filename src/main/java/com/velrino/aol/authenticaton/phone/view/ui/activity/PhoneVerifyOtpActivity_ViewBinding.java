/*
 * Connects PhoneVerifyOtpActivity's annotated fields and click handlers to views looked up by id.
 * The constructor finds each required view, casts it into the matching field and attaches
 * debounced click listeners to the resend label and the verify button. unbind reverses this by
 * nulling every field and detaching both listeners.
 */
package com.velrino.aol.authenticaton.phone.view.ui.activity;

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

public class PhoneVerifyOtpActivity_ViewBinding implements Unbinder {
  private PhoneVerifyOtpActivity target;

  /**
   * Keep the two clickable views so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View view7f0a1383;

  private View view7f0a0d68;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, as
   * onCreate does before binding.
   */
  public PhoneVerifyOtpActivity_ViewBinding(PhoneVerifyOtpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneVerifyOtpActivity_ViewBinding(final PhoneVerifyOtpActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so the same reference can be stored for unbinding and given the
    // click listener; the description names the field and method in the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_send_otp, "field 'sendOtp' and method 'OnResendOtpClick'");
    target.sendOtp = Utils.castView(view, R.id.tv_send_otp, "field 'sendOtp'", TextView.class);
    view7f0a1383 = view;
    // Debouncing ignores a tap that follows too quickly after the last one handled.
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
    view = Utils.findRequiredView(source, R.id.otpContinue_login, "field 'btnVerifyOtp' and method 'OnverifyClick'");
    target.btnVerifyOtp = Utils.castView(view, R.id.otpContinue_login, "field 'btnVerifyOtp'", Button.class);
    view7f0a0d68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnverifyClick();
      }
    });
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  /**
   * Works only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PhoneVerifyOtpActivity target = this.target;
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

    view7f0a1383.setOnClickListener(null);
    view7f0a1383 = null;
    view7f0a0d68.setOnClickListener(null);
    view7f0a0d68 = null;
  }
}
