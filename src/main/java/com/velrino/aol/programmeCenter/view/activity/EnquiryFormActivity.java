/*
 * Collects an enquiry for a programme (email, mobile, an about line and a message) and sends it
 * through EnquiryPresenter. onCreate binds the views, creates the presenter and loader, and
 * pre-fills the about field from the launching intent. Tapping send trims the four inputs and
 * validates them in order. If all pass, it builds an EnquiryPayload and hands it to the presenter.
 * The presenter answers through onShowLoadingView and then onEnquirySuccess or onEnquiryFailure;
 * both hide the loader, show the returned text and close the screen.
 */
package com.velrino.aol.programmeCenter.view.activity;

import android.content.Intent;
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
import com.velrino.aol.programmeCenter.EnquiryInterface;
import com.velrino.aol.programmeCenter.model.EnquiryPayload;
import com.velrino.aol.programmeCenter.presenter.EnquiryPresenter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class EnquiryFormActivity extends AppCompatActivity implements EnquiryInterface {
    private static final String TAG = EnquiryFormActivity.class.getSimpleName();
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.activity_enquary_form_input_layout_email)
    TextInputLayout mTlEmail;
    @BindView(R.id.activity_enquary_form_input_layout_mobile)
    TextInputLayout mTlMobile;
    @BindView(R.id.activity_enquary_form_input_layout_about)
    TextInputLayout mTlAbout;
    @BindView(R.id.activity_enquary_form_input_layout_enquiry)
    TextInputLayout mTlEnquiry;
    @BindView(R.id.activity_enquary_form_input_email)
    EditText mEtEmail;
    @BindView(R.id.activity_enquary_form_input_mobile)
    EditText mEtMobile;
    @BindView(R.id.activity_enquary_form_input_about)
    EditText mEtAbout;
    @BindView(R.id.activity_enquary_form_input_enquiry)
    EditText mEtEnquiry;
    @BindView(R.id.activity_enquary_form_btn_send)
    MaterialButton mMbtnDone;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private EnquiryPresenter enquiryPresenter;
    private CustomLoaderAnimation customLoaderAnimation;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * These hold the latest trimmed input and the intent values between onCreate and the send
     * click.
     */
    private String emailId, mobileNumber, aboutDate, enquiryMessage, mDate, mProgramTitle;
    /**
     * Stays 0 when the intent carries no "enquiryid" extra.
     */
    private int enquiryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_form);
        ButterKnife.bind(this);
        enquiryPresenter = new EnquiryPresenter(this, this);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        mToolbarTitle.setText(getString(R.string.text_enquiry_form));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        // Must follow ButterKnife.bind, because it writes into mEtAbout.
        receieveIntentData();
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void receieveIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            enquiryId = intent.getIntExtra("enquiryid", 0);
            mProgramTitle = intent.getStringExtra("program_center_title");
            mDate = intent.getStringExtra("program_center_date");
            // The about field reads like "Title(date)"; a missing extra is null, and string
            // concatenation writes it as the text "null", giving for example "null(null)".
            mEtAbout.setText(mProgramTitle + "(" + mDate + ")");
        }
    }

    @OnClick(R.id.activity_enquary_form_btn_send)
    void OnclickDone() {
        emailId = mEtEmail.getText().toString().trim();
        mobileNumber = mEtMobile.getText().toString().trim();
        aboutDate = mEtAbout.getText().toString().trim();
        enquiryMessage = mEtEnquiry.getText().toString().trim();
        // Only id, email, message and mobile go into the payload; the about text is checked but
        // not sent.
        if (validateData(emailId, mobileNumber, aboutDate, enquiryMessage)) {
            EnquiryPayload payload = new EnquiryPayload();
            payload.setId(enquiryId);
            payload.setEmail(emailId);
            payload.setMessage(enquiryMessage);
            payload.setMobile(mobileNumber);
            enquiryPresenter.sendEnquiry(payload);
        }
    }

    /**
     * Checks run in the order email, mobile, about, message and stop at the first that fails, so
     * later fields are not checked on that tap; each check receives its TextInputLayout and this
     * activity.
     */
    private boolean validateData(String emailId, String mobileNumber, String aboutDate, String enquiryMessage) {
        if (!Validator.validateEmail(emailId, mTlEmail, this)) {
            return false;
        }
        if (!Validator.validatePhoneNumber(mobileNumber, mTlMobile, this)) {
            return false;
        }
        if (!Validator.validateDateMessage(aboutDate, mTlAbout, this)) {
            return false;
        }
        return Validator.validateEnquiryMessage(enquiryMessage, mTlEnquiry, this);
    }

    @Override
    public void onEnquirySuccess(EnquiryPayload response) {
        // Hides the loader raised by onShowLoadingView before showing the response message and
        // finishing, so the dialog is gone before the activity closes.
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, response.getMessage());
        finish();
    }

    @Override
    public void onEnquiryFailure(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // A failure also closes the form, so the typed input is not kept for another attempt.
        Utilites.showMessageInApp(this, errorResponse.getError());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the form screen is logged again after returning to it.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }
}
