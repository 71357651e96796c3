/*
 * Screen where a new user confirms a signup by typing a six-digit OTP across six single-character
 * fields. A click on continue joins the digits and builds a VerifyOtpPayload with the user id
 * stored under login_user_id, then hands it to VerifyOtpPresenter. On success the returned token
 * is saved, and UserDetailsPresenter fetches the user's status, whose answer picks the next
 * screen. A 120-second countdown shown in the resend label gates the resend action and is
 * restarted after each successful resend. One loader dialog is shown through onShowLoadingView and
 * hidden in each result callback, and both back paths return to LoginAndSignupActivity.
 */
package com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.devices.view.DevicesCountActivity;
import com.velrino.aol.authenticaton.extra.CheckLocal;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.authenticaton.login2.aol_login_signup.activity.LoginAndSignupActivity;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.SignupVerifyOtpVIew;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.ResendOtpResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpPayload;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.presenter.VerifyOtpPresenter;
import com.velrino.aol.authenticaton.phone.model.LoginType;
import com.velrino.aol.authenticaton.phone.view.ui.activity.PhoneUpdateActivity;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.language.view.ui.ContentLanguageActivity;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * This activity is handed to both VerifyOtpPresenter and UserDetailsPresenter, so the callbacks of
 * both interfaces arrive here and share the loader and the screen state.
 */
public class SignupVerifyOtpActivity extends AppCompatActivity implements SignupVerifyOtpVIew, UserDetailsInterface {


    /**
     * Also sent as both the screen name and the class name to Firebase Analytics in onResume.
     */
    private static final String TAG = "SignupVerifyOtpActivity";

    /**
     * Shows the running countdown and then the resend-now text that OnResendOtpClick compares
     * against before acting; it is also the click target for resend.
     */
    @BindView(R.id.tv_send_otp)
    TextView sendOtp;
    @BindView(R.id.tv_otp_sent_to)
    TextView msgOtp;

    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    /**
     * The six fields hold one OTP digit each and are joined in order, first to sixth, by
     * OnverifyClick; the watchers added in sixDigitEdit move focus between them.
     */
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

    private CustomLoaderAnimation customLoaderAnimation;

    /**
     * Trimmed copies of each field's text, refreshed on every verify click and used only to build
     * the joined OTP there.
     */
    private String mOtpFirst;
    private String mOtpSecond;
    private String mOtpThird;
    private String mOtpFourth;
    private String mOtpFifth;
    private String mOtpSixth;

    /**
     * Created once in onCreate and reused; it is called only after a successful verify.
     */
    private UserDetailsPresenter userDetailsPresenter;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the latest timer started by countDown, so that onDestroy can cancel it and stop it
     * writing into a destroyed view.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        // loader
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // The views must already exist in the inflated layout when ButterKnife.bind looks them up,
        // which is why setContentView comes first.
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.txt_verify_otp));
        setSupportActionBar(mToolbar);
        // Relies on setSupportActionBar having run just above, so the action bar returned is this
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        userDetailsPresenter = new UserDetailsPresenter(this, this);

        // The toolbar arrow behaves like onBackPressed: it opens the login/signup screen and
        // finishes this one instead of popping the back stack.
        mToolbar.setNavigationOnClickListener(v -> {
            startActivity(new Intent(SignupVerifyOtpActivity.this, LoginAndSignupActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        });

        // The email arrives from the launching intent under the key email and is used only in the
        // hint text.
        String emailId = getIntent().getStringExtra("email");

        String otpHint = "An OTP is sent to " + emailId + ". " +
            "Please check and enter the OTP below.";
        msgOtp.setText(otpHint);

        // The watchers are attached before the user can type. The countdown starts at once, so
        // resend is unavailable for the first two minutes.
        sixDigitEdit();
        countDown();
    }

    /**
     * Runs for 120 s with a tick each second. The label text doubles as state: OnResendOtpClick
     * only acts once onFinish has set the resend-now string. Each call starts a new timer, and
     * onDestroy cancels the latest one.
     */
    private void countDown() {
        // Label example: with 75000 ms left it reads the resend text followed by 1:15s. Seconds
        // are not zero-padded, so 65000 ms gives 1:5s.
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                sendOtp.setText(getString(R.string.u_resend_otp) + " " + millisUntilFinished / 60000 + ":" + millisUntilFinished % 60000 / 1000 + "s");
            }

            public void onFinish() {
                sendOtp.setText(getString(R.string.u_resend_otp_now));
            }
        }.start();
    }

    /**
     * Adds a watcher to each field. A field that reaches one character moves focus to the next
     * field, and a field that becomes empty after a deletion moves focus back. The first field
     * only moves forward and the sixth only moves back. Each watcher reads its own field's full
     * text, not the change arguments.
     */
    private void sixDigitEdit() {

        firstOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 1 moves focus; any other length, such as a pasted
                // longer string, leaves focus where it is.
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
                // An empty field after a change means its digit was deleted, so focus returns to
                // the previous field.
                if (secondOtp.getText().toString().length() == 0) {
                    firstOtp.requestFocus();
                }

                if (secondOtp.getText().toString().length() == 1) {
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
                if (thirdOtp.getText().toString().length() == 1) {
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
                if (fourthOtp.getText().toString().length() == 1) {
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
                if (fifthOtp.getText().toString().length() == 1) {
                    sixthOtp.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sixthOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last field has no forward move; the user taps continue to submit.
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

        // Sent on every resume, so returning to this screen logs it again.
        mFirebaseAnalytics.setCurrentScreen(SignupVerifyOtpActivity.this, TAG, TAG);
    }

    @OnClick(R.id.tv_send_otp)
    void OnResendOtpClick() {
        // Compares the label with the resend-now string, ignoring case. While the countdown runs
        // the label differs, so the click does nothing.
        if (sendOtp.getText().toString().equalsIgnoreCase(getString(R.string.u_resend_otp_now))) {
            String newUserId = (String) SharedPrefsHelper.getInstance().get("login_user_id");

            // The resend reuses the verify payload model with a fixed otp value rather than any
            // entered digits, plus the stored user id and the new-user flag.
            VerifyOtpPayload payloadModel = new VerifyOtpPayload();
            payloadModel.setOtp(12345678);
            payloadModel.setId(newUserId);
            payloadModel.set_new_user(true);

            // A new presenter is created on each click, and its results come back to this
            // activity's callbacks.
            VerifyOtpPresenter verifyOtpPresenter = new VerifyOtpPresenter(this, this);
            verifyOtpPresenter.resendOtp(payloadModel);
        }
    }

    @OnClick(R.id.otpContinue_login)
    void OnverifyClick() {

        // trim removes surrounding spaces, so a field holding only a space counts as empty.
        mOtpFirst = firstOtp.getText().toString().trim();
        mOtpSecond = secondOtp.getText().toString().trim();
        mOtpThird = thirdOtp.getText().toString().trim();
        mOtpFourth = fourthOtp.getText().toString().trim();
        mOtpFifth = fifthOtp.getText().toString().trim();
        mOtpSixth = sixthOtp.getText().toString().trim();

        // Example: the digits 1,2,3,4,5,6 give 123456. An empty field just shortens the string, so
        // leaving the last field blank gives 12345.
        String mOtp = mOtpFirst + mOtpSecond + mOtpThird + mOtpFourth + mOtpFifth + mOtpSixth;

        String newUserId = (String) SharedPrefsHelper.getInstance().get("login_user_id");

        VerifyOtpPayload payloadModel = new VerifyOtpPayload();

        // Stays 0 when parsing fails, for example on an empty string. Six digits fit an int (at
        // most 999999), but a leading zero is lost, so 012345 is sent as 12345.
        int otpMob = 0;
        try {
            otpMob = Integer.parseInt(mOtp);
        } catch (Exception e) {
            // non-numeric input is rejected by the validation below
        }

        // The payload is filled before validation but is only sent when the check passes.
        payloadModel.setOtp(otpMob);
        payloadModel.setId(newUserId);
        payloadModel.set_new_user(true);

        // Validation runs on the joined string, not on the parsed number.
        if (Validator.isValidOtp(mOtp)) {
            VerifyOtpPresenter verifyOtpPresenter = new VerifyOtpPresenter(this, this);
            verifyOtpPresenter.signupVerifyOtp(payloadModel);
        } else {
            Utilites.showMessageInApp(this, "Please enter the six digit otp");
        }
    }

    @Override
    public void onVerifyOtpSuccess(VerifyOtpResponse verifyOtpResponse) {
        // The token is stored before userStatusCheck starts, so it is already in SharedPrefsHelper
        // when that request runs.
        customLoaderAnimation.hideDialog();
        // save the token
        SharedPrefsHelper.getInstance().save("token", verifyOtpResponse.getData().getToken());

        userDetailsPresenter.userStatusCheck();
    }

    @Override
    public void onVerifyOtpFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // Shows the error text from the response. The fields keep their digits, so the user can
        // correct them and retry.
        Utilites.showMessageInApp(this, errorResponse.getError());
    }

    @Override
    public void onResendOtpSuccess(ResendOtpResponse resendOtpResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, resendOtpResponse.getMessage());
        // Starts a fresh 120 s countdown. The earlier timer has already finished, because a resend
        // is only sent after onFinish.
        countDown();
    }

    @Override
    public void onResendOtpFailed(ErrorResponse errorResponse) {
        // Only hides the loader. The label still shows resend-now, so the user can tap again.
        customLoaderAnimation.hideDialog();
    }

    @Override
    public void onShowLoadingView() {
        // The one loader shared by every request made from this screen.
        customLoaderAnimation.showDialog();
    }

    /**
     * Picks the next screen from two response flags, whether there are more devices and whether
     * content language setup is done, plus CheckLocal for the phone step.
     */
    @Override
    public void onGetDetailsSuccess(UserDetailsResponse userDetailsResponse) {
        customLoaderAnimation.hideDialog();

        // With more devices, both language branches open DevicesCountActivity with the same extra,
        // so the language flag changes nothing here.
        if(userDetailsResponse.getData().getDevice().getIsMoreDevices()) {
            if(userDetailsResponse.getData().getUser().isContent_language_completed()) {
                Intent intent = new Intent(SignupVerifyOtpActivity.this, DevicesCountActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            } else {
                Intent intent = new Intent(SignupVerifyOtpActivity.this, DevicesCountActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
        } else {
            // Saved before navigating in every branch that follows.
            SharedPrefsHelper.getInstance().save("device_deleted", true);
            if(userDetailsResponse.getData().getUser().isContent_language_completed()){
                // An Indian locale routes to the phone step with AFTER_LOGIN and the user id. This
                // screen is not finished in that case, so it stays beneath.
                if (CheckLocal.getInstance().checkLocalIndian()) {
                    Intent intent = new Intent(SignupVerifyOtpActivity.this, PhoneUpdateActivity.class);
                    intent.putExtra(PhoneUpdateActivity.LOGIN_TYPE, LoginType.AFTER_LOGIN);
                    intent.putExtra(PhoneUpdateActivity.USER_ID, userDetailsResponse.getData().getUser().getId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent(SignupVerifyOtpActivity.this, DashBoardActivity.class);
                    intent.putExtra("action_type", "LoginAndSignupActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            } else {
                // Language setup not done: the Indian locale goes to the phone step with
                // AFTER_SIGNUP; otherwise the user goes straight to content language selection.
                if (CheckLocal.getInstance().checkLocalIndian()) {
                    Intent intent = new Intent(SignupVerifyOtpActivity.this, PhoneUpdateActivity.class);
                    intent.putExtra(PhoneUpdateActivity.LOGIN_TYPE, LoginType.AFTER_SIGNUP);
                    intent.putExtra(PhoneUpdateActivity.USER_ID, userDetailsResponse.getData().getUser().getId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent(SignupVerifyOtpActivity.this, ContentLanguageActivity.class);
                    intent.putExtra("action_type", "LoginAndSignupActivity");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            }
        }


    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        // No navigation on failure; the user stays on this screen with the token already saved.
        customLoaderAnimation.hideDialog();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached countDown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same destination as the toolbar arrow.
        startActivity(new Intent(SignupVerifyOtpActivity.this, LoginAndSignupActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
}
