/*
 * Screen where a user enters an email address to request a password reset. Tapping send trims and
 * validates the address, then hands a payload to a ForgotPasswordPresenter with this activity as
 * both context and view. onShowLoadingView shows a custom loader dialog. The success callback
 * hides it, stores the returned user id and new-user flag in shared preferences, opens
 * ForgotPasswordVerifyActivity with the email and closes this screen. The failure callback hides
 * the loader and shows the error text.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.activity;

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
import com.velrino.aol.authenticaton.login2.forgot_password.ForgotPasswordView;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordPayload2;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordResponse2;
import com.velrino.aol.authenticaton.login2.forgot_password.presenter.ForgotPasswordPresenter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ForgotPasswordActivity2 extends BaseActivity implements ForgotPasswordView, DisplaySnackBarInterface {

    private static final String TAG = "ForgotPasswordActivity2";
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
    @BindView(R.id.tl_email_forgot)
    TextInputLayout mEtemail;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CustomLoaderAnimation customLoaderAnimation;
    /**
     * Set on each send tap and read again in the success callback, so it holds the last submitted
     * address.
     */
    private String mEmailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Created before any request can start, because onShowLoadingView and both result
        // callbacks use it.
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // Must follow setContentView so the bound ids exist in the inflated layout; every view
        // field used below depends on it.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // Non-null here only because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbarTitle.setText(getString(R.string.txt_forget_password));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The toolbar's navigation icon closes this screen instead of navigating up.
        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @OnClick(R.id.btn_send)
    void OnClickSend() {
        // Trimmed so surrounding spaces neither fail validation nor get sent.
        mEmailAddress = mEtEmail.getText().toString().trim();
        // On invalid input no request is made.
        if (validate(mEmailAddress)) {
            ForgotPasswordPayload2 payload2 = new ForgotPasswordPayload2();
            payload2.setEmail(mEmailAddress);
            // Each valid tap creates a new presenter and starts its own request.
            new ForgotPasswordPresenter(this, this).forgotPassword(payload2);
        }
    }

    private boolean validate(String mEmailAddress) {
        return Validator.validateEmail(mEmailAddress, mEtemail, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen for analytics every time it resumes, using TAG as both name and
        // class label.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void displaySnackBar(boolean isConnected) {
        // Delegates to InsertSnackBarLayoutPresenter with this screen's root layout id and the
        // current connection state.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.forgot_password_layout, ForgotPasswordActivity2.this, isConnected);
    }

    @Override
    public void onForgotPasswordSuccess(ForgotPasswordResponse2 forgotPasswordResponse2) {
        // Hidden first so the loader does not stay up behind the next screen.
        customLoaderAnimation.hideDialog();
        // getData() is dereferenced without a check, so a successful response must carry a data
        // object.
        String userId = forgotPasswordResponse2.getData().getUserId();
        // Key strings here must match wherever these values are read back on later screens.
        SharedPrefsHelper.getInstance().save("login_user_id", userId);
        SharedPrefsHelper.getInstance().save("is_new_user", forgotPasswordResponse2.getData().isNewUser());
        final Intent intent = new Intent(this, ForgotPasswordVerifyActivity.class);
        intent.putExtra("email", mEmailAddress);
        Utilites.showMessageInApp(this, forgotPasswordResponse2.getMessage());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // finish removes this screen from the back stack, so pressing back on the verify screen
        // does not return here.
        finish();
    }

    @Override
    public void onForgotPasswordFailed(ErrorResponse errorResponse) {
        // The loader is dismissed before the error is shown, so the user can retry.
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorResponse.getError());
    }
}
