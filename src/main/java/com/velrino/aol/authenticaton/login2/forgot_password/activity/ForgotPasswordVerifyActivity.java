/*
 * Runs the code-entry step of password recovery: the user types six digits into six
 * single-character boxes, and the screen sends them through ForgotPasswordVerifyPresenter, which
 * answers through the ForgotPasswordVerifyView callbacks implemented here. onCreate binds the
 * views, shows the address from the "email" intent extra, wires focus movement between the boxes
 * and starts a two-minute countdown on the resend label. That label is both the timer display and
 * the resend button, and a click resends only once the countdown has written its final text.
 * Verify and resend both read the user id stored under "login_user_id" in SharedPrefsHelper. A
 * successful verify clears that id and moves on to SetPasswordActivity2.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.login2.aol_login_signup.activity.LoginAndSignupActivity;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.ResendOtpResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpPayload;
import com.velrino.aol.authenticaton.login2.forgot_password.ForgotPasswordVerifyView;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordVerifyOtpPayload;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordVerifyResponse;
import com.velrino.aol.authenticaton.login2.forgot_password.presenter.ForgotPasswordVerifyPresenter;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.activity.SetPasswordActivity2;
import com.velrino.aol.utilities.CustomDialogToShowResentFailed;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ForgotPasswordVerifyActivity extends AppCompatActivity implements ForgotPasswordVerifyView {

    /**
     * Used in onResume as both the screen name and the class override reported to Firebase
     * Analytics.
     */
    private static final String TAG = "ForgotPasswordVerifyActivity";

    @BindView(R.id.tv_send_otp)
    TextView sendOtp;
    @BindView(R.id.tv_otp_sent_to)
    TextView msgOtp;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.et1)
    EditText firstOtp;
    @BindView(R.id.et2)
    EditText secondOtp;
    @BindView(R.id.et3)
    EditText thirdOtp;
    @BindView(R.id.et4)
    EditText fourthOtp;
    @BindView(R.id.et5)
    EditText fifthOtp;
    @BindView(R.id.et6)
    EditText sixthOtp;
    @BindView(R.id.otpContinue_login)
    Button btnVerifyOtp;

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Trimmed contents of each box. They are refreshed on every verify click and are only read
     * there, to build the joined code.
     */
    private String mOtpFirst;
    private String mOtpSecond;
    private String mOtpThird;
    private String mOtpFourth;
    private String mOtpFifth;
    private String mOtpSixth;

    private CustomLoaderAnimation customLoaderAnimation;

    /**
     * Holds the most recently started timer so that onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        customLoaderAnimation = new CustomLoaderAnimation(this);

        // Must come after setContentView so the @BindView fields can be found, and before any of
        // those fields is used below.
        ButterKnife.bind(this);

        mToolbarTitle.setText(getString(R.string.txt_verify_otp));
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar that was just installed by setSupportActionBar,
        // which is why the call is not null-checked.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        //bind the analytics
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The up arrow opens the login/signup screen and finishes this one, instead of popping
        // back through the stack.
        mToolbar.setNavigationOnClickListener(v -> {
            Intent intent = new Intent(ForgotPasswordVerifyActivity.this, LoginAndSignupActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        });

        // If the extra is absent, getStringExtra returns null and string concatenation inserts the
        // word "null" into the message.
        String message = "An OTP is sent to " + getIntent().getStringExtra("email")
                + ". Please check and enter the OTP below.";
        msgOtp.setText(message);

        sixDigitEdit();

        // Started here so resend clicks do nothing for the first two minutes.
        countDown();

    }

    private void countDown() {
        // The timer runs for 120000 ms and ticks every 1000 ms. For example, with 95000 ms left
        // the label shows the resend text followed by 1:35s. Seconds are not zero-padded, so 65000
        // ms shows 1:5s.
        mCountDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                sendOtp.setText(getString(R.string.u_resend_otp) + " " + (millisUntilFinished / 60000) + ":"
                        + ((millisUntilFinished % 60000) / 1000) + "s");
            }

            // OnResendOtpClick compares against exactly this text to decide whether a resend is
            // allowed.
            public void onFinish() {
                sendOtp.setText(getString(R.string.u_resend_otp_now));
            }
        }.start();
    }

    // Moves focus between the six OTP boxes as digits are typed or deleted.
    private void sixDigitEdit() {
        // The first box only moves forward once it holds one character, because there is no box
        // before it.
        firstOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (firstOtp.getText().toString().length() == 1)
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
                // Emptying the box sends focus back and one character sends it forward. The third,
                // fourth and fifth boxes repeat this pattern with their own neighbours.
                if (secondOtp.getText().toString().length() == 0) {
                    firstOtp.requestFocus();
                }
                if (secondOtp.getText().toString().length() == 1)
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
                if (thirdOtp.getText().toString().length() == 0) {
                    secondOtp.requestFocus();
                }
                if (thirdOtp.getText().toString().length() == 1)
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
                if (fourthOtp.getText().toString().length() == 0) {
                    thirdOtp.requestFocus();
                }
                if (fourthOtp.getText().toString().length() == 1)
                {
                    fifthOtp.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fifthOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (fifthOtp.getText().toString().length() == 0) {
                    fourthOtp.requestFocus();
                }
                if (fifthOtp.getText().toString().length() == 1)
                {
                    sixthOtp.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The last box only moves back when emptied, so it keeps focus once filled.
        sixthOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (sixthOtp.getText().toString().length() == 0) {
                    fifthOtp.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen on every resume, not only on first creation.
        mFirebaseAnalytics.setCurrentScreen(
                this,
                TAG,
                TAG);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the label after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_send_otp)
    void OnResendOtpClick() {
        // The match is case-insensitive against the onFinish text. While the countdown runs, the
        // label holds the ticking text instead, so the click is ignored.
        if (sendOtp.getText().toString().equalsIgnoreCase(getString(R.string.u_resend_otp_now))) {
            String id = (String) SharedPrefsHelper.getInstance().get("login_user_id");
            // This is an unboxing cast, so if the stored value is null it throws
            // NullPointerException.
            boolean isNewUser = (Boolean) SharedPrefsHelper.getInstance().get("is_new_user");
            VerifyOtpPayload verifyOtpPayload = new VerifyOtpPayload();
            verifyOtpPayload.setOtp(123456);
            verifyOtpPayload.setId(id);
            verifyOtpPayload.set_new_user(isNewUser);
            // A new presenter is built for each click, with the activity passed as both
            // constructor arguments.
            ForgotPasswordVerifyPresenter forgotPasswordVerifyPresenter = new ForgotPasswordVerifyPresenter(this, this);
            forgotPasswordVerifyPresenter.resendOtp(verifyOtpPayload);
        }
    }

    @OnClick(R.id.otpContinue_login)
    void OnverifyClick() {

        // Each box is trimmed and the results are joined in order. Empty boxes add nothing, so the
        // joined code can be shorter than six characters.
        mOtpFirst = firstOtp.getText().toString().trim();
        mOtpSecond = secondOtp.getText().toString().trim();
        mOtpThird = thirdOtp.getText().toString().trim();
        mOtpFourth = fourthOtp.getText().toString().trim();
        mOtpFifth = fifthOtp.getText().toString().trim();
        mOtpSixth = sixthOtp.getText().toString().trim();
        String otp = mOtpFirst + mOtpSecond + mOtpThird + mOtpFourth + mOtpFifth + mOtpSixth;
        String id = (String) SharedPrefsHelper.getInstance().get("login_user_id");
        // The value stays 0 when every box is empty. Integer.parseInt drops leading zeros, so
        // "012345" becomes 12345, and any non-digit character makes it throw
        // NumberFormatException.
        int otpInt = 0;
        if (otp.length() != 0) {
            otpInt = Integer.parseInt(otp);
        }
        ForgotPasswordVerifyOtpPayload forgotPasswordVerifyOtpPayload = new ForgotPasswordVerifyOtpPayload();
        forgotPasswordVerifyOtpPayload.setOtp(otpInt);
        forgotPasswordVerifyOtpPayload.setId(id);

        // This is saved before validation, so even a rejected entry overwrites "enteredOtp".
        SharedPrefsHelper.getInstance().save("enteredOtp", otpInt);
        // Validation checks the joined string rather than otpInt. Only a passing code reaches the
        // presenter; otherwise the user sees an in-app message.
        if (Validator.isValidOtp(otp)) {
            ForgotPasswordVerifyPresenter forgotPasswordVerifyPresenter = new ForgotPasswordVerifyPresenter(this, this);
            forgotPasswordVerifyPresenter.forgotVerifyOtp(forgotPasswordVerifyOtpPayload);
        } else {
            Utilites.showMessageInApp(this, "Please enter the six digit otp");
        }

    }

    private void showCustomDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.resend_otp_dialog, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(promptView);
        TextView okBtn = promptView.findViewById(R.id.ok_btn);
        final AlertDialog alertD = builder.create();
        okBtn.setOnClickListener(v -> alertD.dismiss());
        alertD.show();
    }

    @Override
    public void onOtpVerifySuccess(ForgotPasswordVerifyResponse forgotPasswordVerifyResponse) {
        customLoaderAnimation.hideDialog();
        // The stored id is cleared before leaving, and SetPasswordActivity2 is started without any
        // extras.
        SharedPrefsHelper.getInstance().save("login_user_id", null);
        Intent intent = new Intent(ForgotPasswordVerifyActivity.this, SetPasswordActivity2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing this activity keeps back navigation from returning to the code entry screen.
        finish();

    }

    @Override
    public void onOtpVerifyFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // The ErrorResponse is not read, so every verify failure shows the same toast.
        Toast.makeText(this, "Wrong otp entered", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onResendOtpSuccess(ResendOtpResponse resendOtpResponse) {
        customLoaderAnimation.hideDialog();
        // Restarting the countdown moves the label away from the resend-now text, which blocks
        // further resends for another two minutes.
        countDown();
        Toast.makeText(this, resendOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResendOtpFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // Only this exact error text, compared case-insensitively, opens the dialog, which is
        // given this activity's class. Any other error is shown as a toast.
        if (errorResponse.getError().equalsIgnoreCase("Too many attempts retry after 6 Hours")) {
            CustomDialogToShowResentFailed customD = new CustomDialogToShowResentFailed(this, errorResponse.getError(), ForgotPasswordVerifyActivity.class);
            customD.show();
        } else {
            Toast.makeText(this, errorResponse.getError(), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onShowLoadingView() {
        // Each of the four result callbacks above hides this loader again.
        customLoaderAnimation.showDialog();
    }
}
