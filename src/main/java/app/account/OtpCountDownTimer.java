/*
 * Countdown that rewrites the OTP binding's email text with the seconds left on each tick, then on
 * finish shows the close layout and removes that text.
 */
package app.account;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.bratemex.aol.R;

import app.databinding.EmailOtpBinding;

public final class OtpCountDownTimer extends CountDownTimer {
    public final EmailOtpBinding binding;
    public final OtpInputHelper fragment;

    public OtpCountDownTimer(EmailOtpBinding binding, OtpInputHelper fragment, long millisInFuture) {
        // The tick interval is fixed at 1000 ms, so onTick runs about once a second until
        // millisInFuture has passed.
        super(millisInFuture, 1000L);
        this.binding = binding;
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59999 ms left shows 59. Both string resources
        // are read through the helper's context on every tick.
        binding.emailText.setText(fragment.getContext().getResources().getString(R.string.otp_will_expire_in_phone) + " " + millisUntilFinished / 1000 + " " + fragment.getContext().getResources().getString(R.string.seconds));

    }

    @Override
    public void onFinish() {
        binding.closeLayout.setVisibility(View.VISIBLE);
        binding.emailText.setVisibility(View.GONE);
    }
}
