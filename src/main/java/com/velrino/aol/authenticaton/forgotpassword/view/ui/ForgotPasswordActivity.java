/*
 * Screen where a user asks for a password reset by email. A click on send trims the typed address,
 * checks it with the validator against its text-input layout, and hands a payload to a new
 * presenter. The presenter reports back through the view callbacks: onShowLoadingView shows the
 * loader, and onSendPasswordSuccess or onSendPasswordFailed hides it. On success the returned u_id
 * goes into shared preferences, and the verification screen opens with the same email before this
 * screen closes. The mEmailAddress field carries the address from the click to the success
 * callback.
 */
package com.velrino.aol.authenticaton.forgotpassword.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.velrino.aol.authenticaton.forgotpassword.model.ForgotPasswordPayload;
import com.velrino.aol.authenticaton.forgotpassword.model.ForgotPasswordResponse;
import com.velrino.aol.authenticaton.forgotpassword.presenter.ForgotPassPresenter;
import com.velrino.aol.authenticaton.forgotpassword.view.ForgotPassView;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * UI class for Get Forgot Password Module.
 */


public class ForgotPasswordActivity extends BaseActivity implements ForgotPassView, DisplaySnackBarInterface {
    /**
     * Passed as both screen name and class override to analytics each time the screen resumes.
     */
    private static final String TAG = "ForgotPasswordActivity";


    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.btn_send)
    Button mSend;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_email)
    TextInputEditText mEtEmail;

    /**
     * The layout wrapping mEtEmail; validation receives this layout rather than the edit text.
     */
    @BindView(R.id.tl_email_forgot)
    TextInputLayout mEtemail;
    /**
     * Holds the address from the latest send click, so a late success callback forwards whatever
     * was last typed and validated.
     */
    private String mEmailAddress;
    private FirebaseAnalytics mFirebaseAnalytics;

    private CustomLoaderAnimation customLoaderAnimation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);
        // One loader per screen instance; both result callbacks hide it, so every request path
        // must end in one of them.
        customLoaderAnimation = new CustomLoaderAnimation(this);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // Non-null here only because setSupportActionBar was called just before with the bound
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbarTitle.setText(getString(R.string.txt_forget_password));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The toolbar's up arrow just closes this screen instead of navigating to a declared
        // parent.
        mToolbar.setNavigationOnClickListener(view -> finish());

    }





    @OnClick(R.id.btn_send)
    void OnClickSend() {
        // Trimmed so leading or trailing spaces neither fail validation nor reach the request.
        mEmailAddress = mEtEmail.getText().toString().trim();
        if (validate(mEmailAddress)) {
            ForgotPasswordPayload forgotPasswordPayload = new ForgotPasswordPayload();
            forgotPasswordPayload.setEmail(mEmailAddress);
            // A fresh presenter is built on every valid click; nothing here blocks a second
            // request while one is pending.
            new ForgotPassPresenter(this, this).ForgotPassword(forgotPasswordPayload);
        }

    }

    private boolean validate(String mEmailAddress) {
        return Validator.validateEmail(mEmailAddress, mEtemail, this);
    }


    @Override
    public void onSendPasswordSuccess(ForgotPasswordResponse signUpResponse) {
        customLoaderAnimation.hideDialog();
        // Assumes the success response carries a data object; a response without one would throw
        // here.
        int u_id = signUpResponse.getData().getU_id();
        // Saved under the key "u_id" for later reset steps, overwriting any earlier value.
        SharedPrefsHelper.getInstance().save("u_id", u_id);
        Intent forgotPassVerify = new Intent(ForgotPasswordActivity.this, ForgotPassVerifyActivity.class);
        forgotPassVerify.putExtra("email", mEmailAddress);
        startActivity(forgotPassVerify);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Closing this screen means back from the verification screen does not return to the email
        // form.
        finish();
    }

    /**
     * on resume of activity fire base analytics
     */
    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void onSendPasswordFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorMessage.getError());
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    @Override
    public void onBackPressed() {
        // Finishes explicitly before the default handling, which would also close the screen.
        finish();
        super.onBackPressed();
    }

    @Override
    public void displaySnackBar(boolean show) {
        // Inserts or removes the connectivity snack bar inside the forgot_password_layout
        // container.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.forgot_password_layout, this, show);
    }
}
