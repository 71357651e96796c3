/*
 * Drives the six-box OTP screen for a phone number. onCreate reads login type, user id, number,
 * country code, token and a device flag from the launching intent's extras. It then starts the SMS
 * Retriever and a two-minute resend countdown, and wires focus hopping between the digit boxes.
 * Tapping verify joins the six boxes, checks the code and hands it with the token to
 * PhonePresenter. The presenter reports back through the PhoneView and PhoneOtpVerifyView
 * callbacks, which hide the loader and either show the error or move to the next screen by
 * loginType. A broadcast receiver registered in onStart and removed in onStop fills the boxes when
 * a retrieved SMS arrives.
 */
package com.velrino.aol.authenticaton.phone.view.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.phone.MySMSBroadcastReceiver;
import com.velrino.aol.authenticaton.phone.model.LoginType;
import com.velrino.aol.authenticaton.phone.model.PhoneOtpVerifyResponse;
import com.velrino.aol.authenticaton.phone.model.PhonePayload;
import com.velrino.aol.authenticaton.phone.model.SendPhoneOtpResponse;
import com.velrino.aol.authenticaton.phone.presenter.PhonePresenter;
import com.velrino.aol.authenticaton.phone.view.PhoneOtpVerifyView;
import com.velrino.aol.authenticaton.phone.view.PhoneView;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.language.view.ui.ContentLanguageActivity;
import com.velrino.aol.profile.view.activity.EditUserProfileActivity2;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Acts as both views the presenter reports to; the loader shown in onShowLoadingView is hidden
 * again in each send and verify callback, success or failure.
 */
public class PhoneVerifyOtpActivity extends AppCompatActivity implements PhoneView, PhoneOtpVerifyView {
    private static final String TAG = "PhoneVerifyOtpActivity";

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
     * Hold each box's trimmed text from the last verify tap; they are written and read only inside
     * OnverifyClick.
     */
    private String mOtpFirst;
    private String mOtpSecond;
    private String mOtpThird;
    private String mOtpFourth;
    private String mOtpFifth;
    private String mOtpSixth;

    // for logger activity
    private FirebaseAnalytics mFirebaseAnalytics;

    private CustomLoaderAnimation customLoaderAnimation;
    private PhonePresenter phonePresenter;
    private CountDownTimer countDownTimer;
    /**
     * Defaults kept when the launching intent lacks the matching extra; loginType picks the
     * destination in redirectionSet, and token goes with every presenter call and is saved once
     * verification succeeds.
     */
    LoginType loginType = LoginType.HOME;
    String userId = "";
    String mobileNumber = "";
    String countryCode = "";
    String token = "";
    /**
     * Only consulted for LoginType.PHONEWITHOTP, where true sends the user to DevicesCountActivity
     * instead of the dashboard.
     */
    Boolean isMoreDevice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verify_otp);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        ButterKnife.bind(this);
        // Each extra is read only when its key is present, so any missing key leaves the field
        // default above in place.
        if (getIntent() != null) {
            if (getIntent().getExtras().containsKey(PhoneUpdateActivity.LOGIN_TYPE)) {
                loginType = (LoginType) getIntent().getExtras().getSerializable(PhoneUpdateActivity.LOGIN_TYPE);
            }
            if (getIntent().getExtras().containsKey(PhoneUpdateActivity.USER_ID)) {
                userId = getIntent().getExtras().getString(PhoneUpdateActivity.USER_ID);
            }
            if (getIntent().getExtras().containsKey(PhoneUpdateActivity.MOBILE_NUMBER)) {
                mobileNumber = getIntent().getExtras().getString(PhoneUpdateActivity.MOBILE_NUMBER);
            }

            if (getIntent().getExtras().containsKey(PhoneUpdateActivity.COUNTRY_CODE)) {
                countryCode = getIntent().getExtras().getString(PhoneUpdateActivity.COUNTRY_CODE);
            }

            if (getIntent().getExtras().containsKey(PhoneUpdateActivity.TOKEN)) {
                token = getIntent().getExtras().getString(PhoneUpdateActivity.TOKEN);
            }

            if (getIntent().getExtras().containsKey(PhoneUpdateActivity.IS_MORE_DEVICE)) {
                isMoreDevice = getIntent().getExtras().getBoolean(PhoneUpdateActivity.IS_MORE_DEVICE);
            }
        }
        // Starts listening for an incoming SMS; the resulting broadcast is handled only while the
        // receiver registered in onStart is active.
        startSmsListener();
        phonePresenter = new PhonePresenter(this);
        mToolbarTitle.setText(getString(R.string.txt_verify_otp));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        //********************FireBase  for Logger Event**************************

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Makes the toolbar's up arrow behave like the system back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The number is shown as country code, a space, then the number, so "+44" and "12345" give
        // "+44 12345"; with neither extra present both parts are empty.
        String phone = countryCode + " " + mobileNumber;
        String Otpmessage = "Enter one time password (OTP) that has been sent to your mobile number " + phone;
        msgOtp.setText(Otpmessage);
        sixDigitEdit();
        // The countdown starts at once, so resend stays locked for the first two minutes on
        // screen.
        countDown();


    }

    /**
     * Restarts the two-minute resend timer, cancelling any running one first so two timers never
     * write the label at once. Each one-second tick shows whole minutes and leftover seconds. At
     * 95000 ms that is 95000/60000 = 1 and 35000/1000 = 35, giving "1:35s". Seconds are not
     * zero-padded, so 65000 ms shows "1:5s". onFinish switches the label to the resend-now text
     * that OnResendOtpClick checks for.
     */
    private void countDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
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
     * Chains the six boxes so focus moves forward when a box holds one character and back when it
     * becomes empty, letting the user type or delete straight through. The first box only moves
     * forward and the sixth only moves back, as each has a neighbour on one side only. Every check
     * reads the box's own current text rather than the callback arguments.
     */
    private void sixDigitEdit() {

        firstOtp.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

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
        });

        secondOtp.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing a box hands focus to the previous one, so repeated backspace walks left
                // across the boxes.
                if (secondOtp.getText().toString().length() == 0)
                {
                    firstOtp.requestFocus();
                }

                if (secondOtp.getText().toString().length() == 1)
                {
                    thirdOtp.requestFocus();
                }
            }
        });

        thirdOtp.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (thirdOtp.getText().toString().length() == 0)
                {
                    secondOtp.requestFocus();
                }

                if (thirdOtp.getText().toString().length() == 1)
                {
                    fourthOtp.requestFocus();
                }
            }
        });

        fourthOtp.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (fourthOtp.getText().toString().length() == 0)
                {
                    thirdOtp.requestFocus();
                }

                if (fourthOtp.getText().toString().length() == 1)
                {
                    fifthOtp.requestFocus();
                }
            }
        });

        fifthOtp.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (fifthOtp.getText().toString().length() == 0)
                {
                    fourthOtp.requestFocus();
                }
                if (fifthOtp.getText().toString().length() == 1)
                {
                    sixthOtp.requestFocus();
                }
            }
        });

        sixthOtp.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last box has no box after it, so typing here keeps focus and only emptying
                // it moves back.
                if (sixthOtp.getText().toString().length() == 0)
                {
                    fifthOtp.requestFocus();
                }

            }
        });
    }

    /**
     * Reports the screen to Firebase Analytics each time it returns to the foreground, using TAG
     * as both screen name and class.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //*********************************************Firebase Logger*****************************************************************
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    /**
     * Resends only after the countdown has finished, which is detected by the label matching the
     * resend-now string, ignoring case; taps while it is ticking do nothing. The payload carries
     * user, number and country code with device_type "A" and type "2". On success,
     * onSendOtpPhoneSuccess restarts the countdown.
     */
    @OnClick(R.id.tv_send_otp)
    void OnResendOtpClick() {
        if (sendOtp.getText().toString().equalsIgnoreCase(getString(R.string.u_resend_otp_now))) {
            PhonePayload phonePayload = new PhonePayload();
            phonePayload.id = userId;
            phonePayload.mobile_number = mobileNumber;
            phonePayload.country_code = countryCode;
            phonePayload.device_type = "A";
            phonePayload.type = "2";
            phonePresenter.sendOtpPhone(token,phonePayload);
        }
    }

    @OnClick(R.id.otpContinue_login)
    void OnverifyClick() {

        String otp = "";
        // Each box is trimmed so stray spaces do not add to the joined code.
        mOtpFirst = firstOtp.getText().toString().trim();
        mOtpSecond = secondOtp.getText().toString().trim();
        mOtpThird = thirdOtp.getText().toString().trim();
        mOtpFourth = fourthOtp.getText().toString().trim();
        mOtpFifth = fifthOtp.getText().toString().trim();
        mOtpSixth = sixthOtp.getText().toString().trim();

        // An empty box shortens the string rather than leaving a gap, so boxes 1, 2, empty, 4, 5,
        // 6 join to the five-character "12456".
        otp =  mOtpFirst + mOtpSecond + mOtpThird + mOtpFourth + mOtpFifth + mOtpSixth;

        if(!Validator.isValidOtp(otp)){
            // Shown when the joined text fails the validator; no request is sent.
            Utilites.showMessageInApp(this, "Please enter the six digit otp");
        }else{
            PhonePayload phonePayload = new PhonePayload();
            phonePayload.id = userId;
            // Converted to int for the payload, so a leading zero is dropped: "012345" is sent as
            // 12345.
            phonePayload.otp = Integer.parseInt(otp);

            // The outcome returns through onVerifyOtpPhoneSuccess or onVerifyOtpPhoneFailed.
            phonePresenter.verifyOtpPhone(token,phonePayload,this);
        }


    }

    /**
     * Routes after a user-details response. Users flagged with more devices go to
     * DevicesCountActivity whether or not the content language is done. Otherwise a finished
     * language choice leads to the dashboard and an unfinished one to ContentLanguageActivity.
     * Each branch finishes only this activity and passes the same action_type extra.
     */
    public void onGetDetailsSuccess(UserDetailsResponse userDetailsResponse) {
        customLoaderAnimation.hideDialog();
        if(userDetailsResponse.getData().getDevice().getIsMoreDevices()) {
            if (userDetailsResponse.getData().getUser().isContent_language_completed()) {
                Intent intent = new Intent(this, DevicesCountActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            } else {
                Intent intent = new Intent(this, DevicesCountActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
        }else{
            if (userDetailsResponse.getData().getUser().isContent_language_completed()) {
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            } else {
                Intent intent = new Intent(this, ContentLanguageActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
        }
    }

    /**
     * Restarts the countdown so resend is locked for another two minutes, then shows the server's
     * message.
     */
    @Override
    public void onSendOtpPhoneSuccess(SendPhoneOtpResponse sendPhoneOtpResponse) {
        customLoaderAnimation.hideDialog();
        countDown();
        Utilites.showMessageInApp(this, sendPhoneOtpResponse.getMessage());
    }

    @Override
    public void onSendOtpPhoneFailed(ErrorResponse sendPhoneOtpResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, sendPhoneOtpResponse.getError());
    }

    /**
     * The response body is not read; success alone triggers saving the token and the redirect.
     */
    @Override
    public void onVerifyOtpPhoneSuccess(PhoneOtpVerifyResponse sendPhoneOtpResponse) {
        customLoaderAnimation.hideDialog();
        redirectionSet();

    }

    @Override
    public void onVerifyOtpPhoneFailed(ErrorResponse sendPhoneOtpResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, sendPhoneOtpResponse.getError());
    }

    /**
     * Saves the token under "token" in shared preferences, then picks the next screen from
     * loginType. AFTER_LOGIN and HOME go to the dashboard, and PROFILE to
     * EditUserProfileActivity2. PHONEWITHOTP goes to DevicesCountActivity or the dashboard by
     * isMoreDevice, and AFTER_SIGNUP goes to ContentLanguageActivity. Every branch but
     * AFTER_SIGNUP calls finishAffinity, closing this activity and those below it in the task,
     * while AFTER_SIGNUP finishes only this screen. A value matching none of the branches saves
     * the token and stays here.
     */
    private void redirectionSet() {
        SharedPrefsHelper.getInstance().save("token", token);
        //redirect to home then screen change
        if (loginType == LoginType.AFTER_LOGIN || loginType == LoginType.HOME) {
            Intent intent = new Intent(PhoneVerifyOtpActivity.this, DashBoardActivity.class);
            intent.putExtra("action_type", "LoginAndSignupActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finishAffinity();
        } else if (loginType == LoginType.PROFILE) {
            Intent intent = new Intent(PhoneVerifyOtpActivity.this, EditUserProfileActivity2.class);
            intent.putExtra("action_type", "LoginAndSignupActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finishAffinity();
        } else if (loginType == LoginType.PHONEWITHOTP) {
            if(isMoreDevice){
                Intent intent = new Intent(PhoneVerifyOtpActivity.this, DevicesCountActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finishAffinity();
            }else{
                Intent intent = new Intent(PhoneVerifyOtpActivity.this, DashBoardActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finishAffinity();
            }

        }else if (loginType==LoginType.AFTER_SIGNUP){
            Intent intent = new Intent(this, ContentLanguageActivity.class);
            intent.putExtra("action_type", "LoginAndSignupActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }
    /**
     * Replaced with a new instance on every onStart and checked for null before unregistering in
     * onStop.
     */
    MySMSBroadcastReceiver mySMSBroadcastReceiver;
    /**
     * Asks Play services to watch for one matching incoming SMS and shows an in-app message on
     * start or failure; the message itself arrives later as an SMS_RETRIEVED_ACTION broadcast.
     */
    private void startSmsListener() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> mTask = client.startSmsRetriever();
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Utilites.showMessageInApp(PhoneVerifyOtpActivity.this,"Waiting for the OTP");
            }
        });
        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Utilites.showMessageInApp(PhoneVerifyOtpActivity.this,"Cannot Retriever OTP");
            }
        });
    }

    /**
     * Builds a fresh receiver each time, so every onStart/onStop pair registers and unregisters
     * the same instance. Its OTP callback passes the message text to setOtpData; the timeout
     * callback does nothing.
     */
    private void registerRecevier() {
        mySMSBroadcastReceiver = new MySMSBroadcastReceiver();
        mySMSBroadcastReceiver.initListner(new MySMSBroadcastReceiver.OTPReceiver() {
            @Override
            public void onOTPReceived(String otp) {
                Log.e("OTP_Message", "OTP received");
                setOtpData(otp);

            }

            @Override
            public void onOTPTimeOut() {

            }
        });
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        registerReceiver(mySMSBroadcastReceiver, intentFilter);
    }

    /**
     * Registering here and unregistering in onStop keeps the receiver live only while the screen
     * is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.e("DashBoard", "GO DashBoard With User API");
        registerRecevier();
    }

    /**
     * Guards the case where no receiver has been created yet.
     */
    private void unRegisterReceiver() {
        if (mySMSBroadcastReceiver != null)
            unregisterReceiver(mySMSBroadcastReceiver);

    }

    @Override
    protected void onStop() {
        super.onStop();
        unRegisterReceiver();
    }

    /**
     * Cancels the countdown so its ticks stop writing to the label once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Posts to the UI thread before touching the boxes, since view updates must happen there.
     */
    private void setOtpData(String otp) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Strip the SMS text and app hash, leaving the digits to spread over the six fields
                String otpData = otp.replace("<#> Welcome to Northwind Media House: Your One Time Password (OTP) for the Example Wellness App is", "")
                        .replace("pIunhPa1sS4", "").trim();

                // Splitting on the empty string gives one character per element, so "482913"
                // becomes six one-digit tokens, one per box; at least six characters must remain
                // after stripping.
                String[] tokens = otpData.split("");

                // Each setText fires that box's watcher, so focus moves along as the digits are
                // filled.
                firstOtp.setText(tokens[0]);
                secondOtp.setText(tokens[1]);
                thirdOtp.setText(tokens[2]);
                fourthOtp.setText(tokens[3]);
                fifthOtp.setText(tokens[4]);
                sixthOtp.setText(tokens[5]);
            }
        });

    }
}
