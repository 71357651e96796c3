/*
 * Collects a phone number and country code, asks PhonePresenter for an OTP, and then opens
 * PhoneVerifyOtpActivity with the number, user id, token, login type and a multi-device flag.
 * onCreate reads the login type, user id and a prefilled number from the intent, and takes the
 * auth token from saved state or shared preferences. The continue click validates the number and
 * then branches on the login type: it either sends the OTP at once or asks the presenter to
 * resolve the user first. The activity also receives login and user-details results. These update
 * the shared token and userId fields, and a details success finally sends the OTP.
 */
package com.velrino.aol.authenticaton.phone.view.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsPayload;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.authenticaton.login2.aol_login_signup.LoginView2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginResponse2;
import com.velrino.aol.authenticaton.phone.model.LoginType;
import com.velrino.aol.authenticaton.phone.model.PhonePayload;
import com.velrino.aol.authenticaton.phone.model.SendPhoneOtpResponse;
import com.velrino.aol.authenticaton.phone.presenter.PhonePresenter;
import com.velrino.aol.authenticaton.phone.view.PhoneView;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rilixtech.CountryCodePicker;

/**
 * Implements three view callbacks so that presenters can report OTP, login and user-details
 * outcomes here; each failure callback hides the loader and shows the server's error text.
 */
public class PhoneUpdateActivity extends AppCompatActivity implements PhoneView, LoginView2, UserDetailsInterface {
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.editprofile_input_layout_mobile)
    TextInputLayout editprofileInputLayoutMobile;
    @BindView(R.id.editprofile_input_mobile)
    EditText editprofileInputMobile;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    /**
     * Stays HOME when the intent has no login type, and HOME takes the direct OTP path on
     * continue.
     */
    LoginType loginType = LoginType.HOME;
    /**
     * Kept as a string because it goes straight into PhonePayload.id and the next intent; it stays
     * empty until the intent or a details response sets it.
     */
    String userId = "";
    PhonePresenter phonePresenter;
    private static final String TAG = "PhoneUpdateActivity";
    private CustomLoaderAnimation customLoaderAnimation;
    /**
     * Auth token for OTP and user-details requests; it survives recreation through
     * onSaveInstanceState because some login types clear the stored copy after reading it.
     */
    String token = "";
    /**
     * Extra keys used both to read this activity's intent and to fill the intent started for
     * PhoneVerifyOtpActivity.
     */
    public static String LOGIN_TYPE = "loginType";
    public static String USER_ID = "userId";
    UserDetailsPresenter userDetailsPresenter;
    private String receivedPhoneNumber = null;
    private FirebaseAnalytics mFirebaseAnalytics;
    public static String TOKEN = "token";
    public static String MOBILE_NUMBER = "mobileNumber";
    public static String COUNTRY_CODE = "countryCode";
    public static String IS_MORE_DEVICE = "isMoreDevice";
    /**
     * Set true only in onGetDetailsSuccess, and is forwarded to the verify screen.
     */
    private Boolean isMoreDevice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_update);
        phonePresenter = new PhonePresenter(this);
        userDetailsPresenter = new UserDetailsPresenter(this,this);
        //Initialise custom loader
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // Binding must come after setContentView so that the annotated views exist; every bound
        // field is null before this line.
        ButterKnife.bind(this);
        // Get Data from Intent
        if (getIntent() != null) {
            if (getIntent().getExtras().containsKey(LOGIN_TYPE)) {
                loginType = (LoginType) getIntent().getExtras().getSerializable(LOGIN_TYPE);

            }
            if (getIntent().getExtras().containsKey(USER_ID)) {
                // USER_ID is read as an int and turned into a string; for example, 42 becomes
                // "42".
                userId = getIntent().getExtras().getInt(USER_ID) + "";
            }
            // Read under "mobile_num", not MOBILE_NUMBER; if the extra is absent the result is
            // null and the field stays empty.
            receivedPhoneNumber = getIntent().getExtras().getString("mobile_num");
        }
        if (receivedPhoneNumber != null) {
            editprofileInputMobile.setText(receivedPhoneNumber);
        }
        // For these login types the stored token is taken and then cleared
        if (savedInstanceState != null && savedInstanceState.containsKey(TOKEN)) {
            token = savedInstanceState.getString(TOKEN, "");
        } else if (loginType == LoginType.AFTER_SIGNUP || loginType == LoginType.AFTER_LOGIN || loginType == LoginType.PHONEWITHOTP) {
            token = (SharedPrefsHelper.getInstance().get("token",""));
            SharedPrefsHelper.getInstance().save("token","");
        }else token = (SharedPrefsHelper.getInstance().get("token",""));

        mToolbarTitle.setText("Phone");
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar set just above, so the call order matters here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        // The toolbar's up arrow acts like the back button rather than navigating to a parent
        // screen.
        mToolbar.setNavigationOnClickListener(view ->
                onBackPressed());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated screen for AFTER_SIGNUP, AFTER_LOGIN or PHONEWITHOTP would
        // find an empty token in preferences, because onCreate emptied it.
        outState.putString(TOKEN, token);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @OnClick(R.id.otpContinue_login)
    void onClickLoginContinue() {
        // Nothing happens when validation fails; Validator also receives the input layout and this
        // context.
        if (vaidate(editprofileInputMobile.getText().toString().trim())) {
            // These four types already have a user id and a token, so the OTP is requested
            // directly, with device_type "A" and type "1" as fixed values.
            if (loginType == LoginType.AFTER_LOGIN|| loginType == LoginType.AFTER_SIGNUP||loginType==LoginType.HOME || loginType == LoginType.PROFILE) {
                PhonePayload aBoolean = new PhonePayload();
                aBoolean.id = userId;
                aBoolean.mobile_number = editprofileInputMobile.getText().toString().trim();
                aBoolean.country_code = ccp.getSelectedCountryCodeWithPlus();
                aBoolean.device_type = "A";
                aBoolean.type = "1";
                phonePresenter.sendOtpPhone(token,aBoolean);
            } else if (loginType == LoginType.PHONEWITHOTP) {
                PhonePayload phonePayload = new PhonePayload();
                phonePayload.mobile_number = editprofileInputMobile.getText().toString().trim();
                phonePayload.country_code = ccp.getSelectedCountryCodeWithPlus();
                phonePresenter.getPhoneOtpUserId(phonePayload,this);
            }
        }
    }

    @Override
    public void onSendOtpPhoneSuccess(SendPhoneOtpResponse sendPhoneOtpResponse) {
        // Hides the loader shown by onShowLoadingView before leaving this screen.
        customLoaderAnimation.hideDialog();
        Intent intent = new Intent(PhoneUpdateActivity.this, PhoneVerifyOtpActivity.class);
        // LoginType travels as a Serializable, and userId travels as a String.
        intent.putExtra(LOGIN_TYPE, loginType);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(MOBILE_NUMBER, editprofileInputMobile.getText().toString().trim());
        intent.putExtra(COUNTRY_CODE, ccp.getSelectedCountryCodeWithPlus());
        intent.putExtra(TOKEN, token);
        intent.putExtra(IS_MORE_DEVICE,isMoreDevice);
        startActivity(intent);

        // Slides the verify screen in from the right.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    /**
     * Returns true only for a phone number that Validator accepts; the parameter holds the phone
     * text, whatever its name says.
     */
    private boolean vaidate(String email) {
        return Validator.validatePhoneNumber(email,editprofileInputLayoutMobile,this);
    }

    @Override
    public void onSendOtpPhoneFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this,errorResponse.getError());
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }


    //login success result
    @Override
    public void onLoginSucess(LoginResponse2 loginResponse) {
        // Both flags are stored before branching, and the login token replaces the current token
        // for all later requests from this screen.
        SharedPrefsHelper.getInstance().save("is_email_verified",loginResponse.getData().isEmailVerified());
        SharedPrefsHelper.getInstance().save("is_new_user", loginResponse.getData().isNewUser());
        token = loginResponse.getData().getmToken();
        // New users are checked with the token alone; returning users also send device details,
        // which first needs the messaging token.
        if (loginResponse.getData().isNewUser()) {
            userDetailsPresenter.userStatusCheck(token);
        } else {
            UserDetailsPayload userDetailsPayload = new UserDetailsPayload();
            userDetailsPayload.setDevice_id(Utilites.getDeviceId());
            userDetailsPayload.setModel(Build.MODEL);
            userDetailsPayload.setPlatform("android");
            userDetailsPayload.setVersion(String.valueOf(Build.VERSION.SDK_INT));
            // The call is asynchronous, so the user-details check waits for the registration token
            // to arrive.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // On failure the loader is hidden and no check runs, which leaves the
                            // user on this screen to try again.
                            if (!task.isSuccessful()) {
                                customLoaderAnimation.hideDialog();
                                Utilites.showMessageInApp(PhoneUpdateActivity.this, "Unable to register this device. Please try again.");
                            } else {
                                // Get new FCM registration token
                                String token = task.getResult();
                                userDetailsPayload.setRegistrationToken(token);
                                userDetailsPayload.setFirstTime(true);
                                // The field is qualified here because the local token shadows it;
                                // the registration token goes only into the payload, never as the
                                // auth token.
                                userDetailsPresenter.userStatusCheck(PhoneUpdateActivity.this.token, userDetailsPayload);
                            }

                        }
                    });
        }
    }

    @Override
    public void onLoginFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this,errorResponse.getError());
    }

    @Override
    public void onGetDetailsSuccess(UserDetailsResponse response) {
        customLoaderAnimation.hideDialog();
        // The id from the response replaces any id from the intent, and the payload is built as in
        // the direct path.
        userId = response.getData().getUser().getId() + "";
        SharedPrefsHelper.getInstance().save("device_deleted", true);

        PhonePayload aBoolean = new PhonePayload();
        aBoolean.id = userId;
        aBoolean.mobile_number = editprofileInputMobile.getText().toString().trim();
        aBoolean.country_code = ccp.getSelectedCountryCodeWithPlus();
        aBoolean.device_type = "A";
        aBoolean.type = "1";
        // True only when the server reports more devices and the flow is PHONEWITHOTP; AFTER_LOGIN
        // with more devices still yields false.
        if(response.getData().getDevice().getIsMoreDevices())
            isMoreDevice = (loginType == LoginType.PHONEWITHOTP) ? response.getData().getDevice().getIsMoreDevices() : false;
        else isMoreDevice = false;

        // Sent with the current token field, which onLoginSucess may have replaced.
        phonePresenter.sendOtpPhone(token,aBoolean);
    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this,errorResponse.getError());
    }
}
