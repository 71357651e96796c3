/*
 * Screen where the user enters a new password during password recovery. A tap on the send button
 * validates the text and reads the user id and entered OTP saved earlier in shared preferences. It
 * then hands a payload with all three to a presenter, which is created on the first valid tap. The
 * presenter answers through the SetPasswordView2 callbacks: loading shows a loader dialog, success
 * hides it and opens a dialog that leads to the login screen, and failure hides it and shows the
 * error in a toast. Analytics records the screen on each resume, and the presenter is told when
 * the activity is destroyed.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.set_password.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.login2.aol_login_signup.activity.LoginAndSignupActivity;
import com.velrino.aol.authenticaton.login2.forgot_password.activity.ForgotPasswordVerifyActivity;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.SetPasswordView2;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.model.SetPasswordPayload2;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.model.SetPasswordResponse2;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.presenter.SetPasswordPresenter2;
import com.velrino.aol.utilities.CustomDialogToShowPasswordReset;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Validator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SetPasswordActivity2 extends BaseActivity implements SetPasswordView2, DisplaySnackBarInterface {
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.btn_send)
    Button mSend;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_newpassword)
    TextInputEditText newPasswordEditText;
    /**
     * Passed to Validator.validatePassword together with the trimmed text from
     * newPasswordEditText.
     */
    @BindView(R.id.et_search_by_keyword)
    TextInputLayout newPassLayout;
    private AlertDialog.Builder builder;
    private Button closeButton;
    /**
     * Holds the trimmed text from the most recent send tap.
     */
    private String mNewPassword;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CustomLoaderAnimation customLoaderAnimation;
    /**
     * Stays null until the first tap that passes validation, then is reused for later taps;
     * onDestroy checks for the null case.
     */
    private SetPasswordPresenter2 setPasswordPresenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password2);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // Binding must come after setContentView so the views exist, and before intialiseUi, which
        // reads the bound fields.
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        intialiseUi();
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void intialiseUi() {
        mToolbarTitle.setText(getString(R.string.txt_set_password));
        setSupportActionBar(mToolbar);
        // These calls configure the toolbar that setSupportActionBar installed on the line above,
        // so that call has to come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> {
            startActivity(new Intent(this, com.velrino.aol.authenticaton.login2.forgot_password.activity.ForgotPasswordVerifyActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        });
        // Masks the typed characters in the new-password field.
        newPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
    }

    @OnClick(R.id.btn_send)
    void Onclick() {
        // Trimming drops leading and trailing spaces before validation, so the password sent never
        // starts or ends with them.
        mNewPassword = newPasswordEditText.getText().toString().trim();
        if (Validator.validatePassword(mNewPassword, newPassLayout, this)) {
            String user_id = (String) SharedPrefsHelper.getInstance().get("login_user_id");
            // Both values are cast straight from shared preferences. This step relies on an
            // earlier screen having stored the user id as a String and the OTP as an Integer under
            // these keys.
            int otp = (int) SharedPrefsHelper.getInstance().get("enteredOtp");
            SetPasswordPayload2 setPasswordPayload2 = new SetPasswordPayload2();
            setPasswordPayload2.setId(user_id);
            setPasswordPayload2.setOtp(otp);
            setPasswordPayload2.setPassword(mNewPassword);
            // Each accepted click starts a new request through one presenter, which cancels them
            // when the screen is destroyed.
            if (setPasswordPresenter2 == null) setPasswordPresenter2 = new SetPasswordPresenter2(this, this);
            setPasswordPresenter2.setPassword(setPasswordPayload2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen is recorded again, with the class
        // name used as both screen name and class override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any valid tap, when no presenter was
        // created.
        if (setPasswordPresenter2 != null) setPasswordPresenter2.onDestroy();
        super.onDestroy();
    }

    @Override
    public void displaySnackBar(boolean status) {
        // Inserts the connection-status layout into the set_password_layout container and passes
        // status through unchanged.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.set_password_layout, this, status);
    }

    @Override
    public void onSetPasswordSuccess(SetPasswordResponse2 setPasswordResponse2) {
        // The loader is hidden before the dialog opens, and the dialog is given the login screen
        // class as its destination.
        customLoaderAnimation.hideDialog();
        new CustomDialogToShowPasswordReset(this, getString(R.string.password_successfully_msg), com.velrino.aol.authenticaton.login2.aol_login_signup.activity.LoginAndSignupActivity.class).show();
    }

    @Override
    public void onSetPasswordFailed(ErrorResponse errorMessage) {
        // On failure, the server's error text is logged, the loader hidden, and the text is
        // shown to the user.
        Tracer.info(TAG, errorMessage.getError());
        customLoaderAnimation.hideDialog();
        Toast.makeText(this, errorMessage.getError(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onShowLoadingView() {
        // Called before each request, and both result callbacks hide this loader again.
        customLoaderAnimation.showDialog();
    }
}
