/*
 * Screen where a user enters a forgot-password OTP sent to their email, with a timed resend
 * option. onCreate binds the views and shows the address passed in the "email" extra. It also
 * starts a 90-second countdown that keeps the resend link disabled, and wires the four code fields
 * so focus moves forward as digits are typed and back when a field is cleared. The verify and
 * resend taps build an OtpPayload from the user id stored under "u_id" and hand it to a new
 * ForgotPasswordOtpVerifyPresenter. The presenter calls back into this activity through
 * ForgotPassOtpVerifyView, and every callback hides the loader that onShowLoadingView showed.
 */
package com.velrino.aol.authenticaton.forgotpassword.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.forgotpassword.presenter.ForgotPasswordOtpVerifyPresenter;
import com.velrino.aol.authenticaton.forgotpassword.view.ForgotPassOtpVerifyView;
import com.velrino.aol.authenticaton.verifyotp.model.OTPResponse;
import com.velrino.aol.authenticaton.verifyotp.model.OtpPayload;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ForgotPassVerifyActivity extends BaseActivity implements ForgotPassOtpVerifyView, DisplaySnackBarInterface {
    private static final String TAG = "ForgotPassVerifyActivity";

    private CustomLoaderAnimation customLoaderAnimation;

    @BindView(R.id.tv_send_otp)
    TextView sendOtp;
    @BindView(R.id.tv_otp_sent_to)
    TextView msgOtp;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.iv_notification)
    ImageView mNotifation;
    @BindView(R.id.et1)
    EditText firstOtp;
    @BindView(R.id.et2)
    EditText secondOtp;
    @BindView(R.id.et3)
    EditText thirdOtp;
    @BindView(R.id.et4)
    EditText fourthOtp;

    @BindView(R.id.otpContinue_login)
    Button btnVerifyOtp;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Written only by OnverifyClick, which reads them straight back to build the code.
     */
    private String mOtpFirst, mOtpSecond, mOtpThird, mOtpFourth;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Kept so onDestroy can cancel it; countDown replaces it on every call, including after a
     * successful resend.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);

        customLoaderAnimation = new CustomLoaderAnimation(this);
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.txt_verify_otp));
        setSupportActionBar(mToolbar);
        mSearch.setVisibility(View.GONE);
        mNotifation.setVisibility(View.GONE);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // A missing extra yields null, which string concatenation shows as the text "null" in the
        // message.
        String mEmail = getIntent().getStringExtra("email");
        String msg = "An OTP is sent to " + mEmail + ". Please check and enter the OTP below.";

        // Back navigation starts ForgotPasswordActivity again and finishes this screen, rather
        // than just popping the back stack.
        mToolbar.setNavigationOnClickListener(v -> {
            startActivity(new Intent(ForgotPassVerifyActivity.this, ForgotPasswordActivity.class));
            ForgotPassVerifyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        });
        msgOtp.setText(msg);


        // Called after ButterKnife.bind, because the timer writes to sendOtp and would otherwise
        // hit an unbound field.
        countDown();
        fourDigitEdit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics on each resume, with TAG as both the screen
        // name and the class override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    private void countDown() {
        // 90000 ms in total with a tick every 1000 ms gives a countdown of about 90 seconds.
        mCountDownTimer = new CountDownTimer(90000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Minutes come from integer division and seconds from the remainder. For example,
                // 75000 ms gives 1 and 15000/1000 = 15, shown as "1:15s"; 65000 ms shows "1:5s"
                // because the seconds are not padded.
                sendOtp.setText(getString(R.string.u_resend_otp) + " " + millisUntilFinished / 60000 + ":" + millisUntilFinished %  60000 / 1000 + "s");
                // Disabled again on every tick, so the resend link stays inactive until onFinish
                // enables it.
                sendOtp.setEnabled(false);
            }

            public void onFinish() {
                sendOtp.setText(getString(R.string.u_resend_otp_now));
                sendOtp.setEnabled(true);
            }
        }.start();
    }

    /**
     * Each field watches only its own text: a length of 1 moves focus to the next field, and a
     * length of 0 moves it back to the previous one.
     */
    private void fourDigitEdit() {
        firstOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first field has no previous field, so only the forward move is handled.
                if (firstOtp.getText().toString().length() == 1)     //size as per your requirement
                {
                    secondOtp.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        secondOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when the field is emptied, for example by deleting its digit, and sends
                // focus back to the first field.
                if (secondOtp.getText().toString().length() == 0)     //size as per your requirement
                {
                    firstOtp.requestFocus();
                }

                if (secondOtp.getText().toString().length() == 1)     //size as per your requirement
                {
                    thirdOtp.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        thirdOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (thirdOtp.getText().toString().length() == 0)     //size as per your requirement
                {
                    secondOtp.requestFocus();
                }

                if (thirdOtp.getText().toString().length() == 1)     //size as per your requirement
                {
                    fourthOtp.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fourthOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last field only moves back; entering a digit here leaves focus where it is.
                if (fourthOtp.getText().toString().length() == 0)     //size as per your requirement
                {
                    thirdOtp.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.otpContinue_login)
    void OnverifyClick() {

        // trim drops spaces, so a field holding only a space adds nothing to the code.
        mOtpFirst = firstOtp.getText().toString().trim();
        mOtpSecond = secondOtp.getText().toString().trim();
        mOtpThird = thirdOtp.getText().toString().trim();
        mOtpFourth = fourthOtp.getText().toString().trim();
        // Joins the fields in order: 4, 7, 0, 2 gives "4702", while an empty third field gives the
        // shorter "472".
        String myOtp = mOtpFirst + mOtpSecond + mOtpThird + mOtpFourth;

        int u_id = (int) SharedPrefsHelper.getInstance().get("u_id");
        OtpPayload mOtpPayload = new OtpPayload();
        mOtpPayload.setOtp(myOtp);
        mOtpPayload.setU_id(u_id);

        // The payload is built before this check, but when the code fails Validator.isValidOtp
        // nothing is sent and no loader is shown; the user only sees a message.
        if (!Validator.isValidOtp(myOtp)) {
            Utilites.showMessageInApp(this, getString(R.string.enter_valid_otp));
            return;
        }

        // A new presenter is made for each tap, with this activity as its view; its result comes
        // back on the main thread.
        new ForgotPasswordOtpVerifyPresenter(ForgotPassVerifyActivity.this, this).verifyOtp(mOtpPayload);
    }


    @OnClick(R.id.tv_send_otp)
    void OnResendOtpClick() {

        // Resend sends only the user id; the payload's otp is left unset.
        int u_id = (int) SharedPrefsHelper.getInstance().get("u_id");
        OtpPayload rOtpPayload = new OtpPayload();
        rOtpPayload.setU_id(u_id);

        // Routes through resendOtp, so the reply arrives in onOtpResendSuccess or
        // onOtpResendFailed rather than the verify callbacks.
        new ForgotPasswordOtpVerifyPresenter(ForgotPassVerifyActivity.this, this).resendOtp(rOtpPayload);


    }

    @Override
    public void onOtpVerifySuccess(OTPResponse mOtpResponse) {

        // Hides the loader that the presenter showed through onShowLoadingView before making the
        // call.
        customLoaderAnimation.hideDialog();

        Utilites.showMessageInApp(ForgotPassVerifyActivity.this, mOtpResponse.getMessage());
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // A verified code closes this screen after showing the server's message.
        finish();
    }

    @Override
    public void onOtpFailed(ErrorResponse mErrorResponse) {

        customLoaderAnimation.hideDialog();

        Utilites.showMessageInApp(ForgotPassVerifyActivity.this, mErrorResponse.getError());
    }

    @Override
    public void onOtpResendSuccess(OTPResponse resendOtpResponse) {
        customLoaderAnimation.hideDialog();

        // Restarts the countdown and replaces mCountDownTimer, so the resend link is disabled
        // again for about 90 seconds.
        countDown();
        Utilites.showMessageInApp(ForgotPassVerifyActivity.this, resendOtpResponse.getMessage());
    }

    @Override
    public void onOtpResendFailed(ErrorResponse resendErrorResponse) {

        customLoaderAnimation.hideDialog();

        Utilites.showMessageInApp(ForgotPassVerifyActivity.this, resendErrorResponse.getError());
    }

    @Override
    public void onShowLoadingView() {
        // Called by the presenter before each request; the callbacks above hide the dialog again.
        customLoaderAnimation.showDialog();
    }

    @Override
    public void displaySnackBar(boolean connection) {
        // Passes this screen's root layout id and the connection flag to
        // InsertSnackBarLayoutPresenter.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.forgot_password_verify_layout, this, connection);
    }
}
