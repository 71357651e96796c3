/*
 * Connects SignupVerifyOtpActivity to its layout. The constructor looks up each view by id under a
 * root view, stores it in the matching activity field, and attaches debounced click listeners that
 * call OnResendOtpClick and OnverifyClick. The two clicked views are also kept in fields so that
 * unbind can remove their listeners. unbind nulls every bound field and can run only once. The
 * one-argument constructor uses the window's decor view, so the layout must already be set.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.activity;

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

public class SignupVerifyOtpActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private SignupVerifyOtpActivity target;

    /**
     * The resend label, kept so unbind can clear its click listener.
     */
    private View view7f0a1383;

    /**
     * The continue button, kept for the same reason.
     */
    private View view7f0a0d68;

    public SignupVerifyOtpActivity_ViewBinding(SignupVerifyOtpActivity target) {
        // Binding through the decor view reaches every view in the activity's content, which must
        // already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public SignupVerifyOtpActivity_ViewBinding(final SignupVerifyOtpActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing id raises an error whose message includes this description
        // of the field and method.
        view = Utils.findRequiredView(source, R.id.tv_send_otp, "field 'sendOtp' and method 'OnResendOtpClick'");
        target.sendOtp = Utils.castView(view, R.id.tv_send_otp, "field 'sendOtp'", TextView.class);
        view7f0a1383 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so rapid repeat taps call the handler once.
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

    @Override
    public void unbind() {
        SignupVerifyOtpActivity target = this.target;
        // Guards against a second unbind.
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

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        view7f0a1383.setOnClickListener(null);
        view7f0a1383 = null;
        view7f0a0d68.setOnClickListener(null);
        view7f0a0d68 = null;
    }
}
