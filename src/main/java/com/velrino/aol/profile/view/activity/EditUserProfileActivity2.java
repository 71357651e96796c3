/*
 * Lets a signed-in user edit their profile and upload a new profile picture, then sends the edits
 * to the server. onCreate binds the views and fills the form from SharedPrefsHelper. It then asks
 * one presenter for the user's details and another for the country list, and each presenter
 * reports back through the callback methods further down. The country, state and city spinners
 * form a chain: choosing a country requests its states, and choosing a state requests its cities,
 * each reply rebuilding the next spinner. Spinner positions are stored in SharedPrefsHelper so the
 * next visit reopens at the earlier choice, and per-spinner flags limit that restore to once per
 * spinner.
 */
package com.velrino.aol.profile.view.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.extra.CheckLocal;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsUserData;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.authenticaton.phone.model.LoginType;
import com.velrino.aol.authenticaton.phone.view.ui.activity.PhoneUpdateActivity;
import com.velrino.aol.profile.aboutMe.AboutMeView;
import com.velrino.aol.profile.aboutMe.model.AboutMePayload;
import com.velrino.aol.profile.aboutMe.model.AboutMeResponse;
import com.velrino.aol.profile.aboutMe.model.GeneralPayload;
import com.velrino.aol.profile.aboutMe.presenter.AboutMePresenter;
import com.velrino.aol.profile.interfaces.CountryView;
import com.velrino.aol.profile.interfaces.ProfileImageUploadView;
import com.velrino.aol.profile.model.CityPayload;
import com.velrino.aol.profile.model.CityResponse;
import com.velrino.aol.profile.model.CountryPayload;
import com.velrino.aol.profile.model.CountryResponse;
import com.velrino.aol.profile.model.ProfileImageUploadResponse;
import com.velrino.aol.profile.model.StatePayload;
import com.velrino.aol.profile.model.StateResponse;
import com.velrino.aol.profile.presenter.LocationSelectPresenter;
import com.velrino.aol.profile.presenter.UpdateProfilePicPresenter;
import com.velrino.aol.profile.view.adapter.CityAdapter;
import com.velrino.aol.profile.view.adapter.CountryAdapter;
import com.velrino.aol.profile.view.adapter.GenderAdapter;
import com.velrino.aol.profile.view.adapter.StateAdapter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.FileMyUtils;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.Validator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rilixtech.CountryCodePicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for five callback interfaces. Each presenter created here is handed this
 * activity and reports back through the matching success or failure method, and those methods hide
 * the shared loader dialog.
 */
public class EditUserProfileActivity2 extends BaseActivity implements CountryView, AboutMeView, UserDetailsInterface, DisplaySnackBarInterface, ProfileImageUploadView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.editprofile_input_layout_first_name)
    TextInputLayout mTlFirstName;
    @BindView(R.id.editprofile_input_first_name)
    EditText mEtFirstName;

    @BindView(R.id.editprofile_input_layout_last_name)
    TextInputLayout mTlLastName;
    @BindView(R.id.editprofile_input_last_name)
    EditText mEtLastName;

    @BindView(R.id.editprofile_input_layout_mobile)
    TextInputLayout mTlPhoneNumber;

    /**
     * Phone country code picker; its change listener writes the chosen phone code into
     * mCountryCode.
     */
    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.editprofile_input_layout_code)
    TextInputLayout mTlCountryCode;
    @BindView(R.id.editprofile_input_mobile)
    EditText mEtPhoneNumber;

    @BindView(R.id.editprofile_input_layout_dob)
    TextInputLayout mTlDob;
    @BindView(R.id.editprofile_input_dob)
    EditText mEtDob;

    @BindView(R.id.editprofile_input_layout_gender)
    TextInputLayout mTlgender;
    /**
     * A Spinner despite the EditText-style prefix, filled by setGenderAdapter and positioned by
     * onGetDetailsSuccess.
     */
    @BindView(R.id.editprofile_input_gender)
    Spinner mEtGender;

    @BindView(R.id.editprofile_input_layout_country)
    TextInputLayout mTlCountryName;
    @BindView(R.id.editprofile_input_country)
    Spinner mEtCountry;

    @BindView(R.id.editprofile_input_layout_state)
    TextInputLayout mTlStateName;
    @BindView(R.id.editprofile_input_state)
    Spinner mEtStateName;

    @BindView(R.id.editprofile_input_layout_city)
    TextInputLayout mTlCity;
    @BindView(R.id.editprofile_input_city)
    Spinner mEtCityName;


    @BindView(R.id.edite_profile_image_upload)
    ImageView imgUploadProfilePic;
    @BindView(R.id.editprofile_input_layout_landmark)
    TextInputLayout mTlLandmark;
    @BindView(R.id.editprofile_input_landmark)
    EditText mEtLandmark;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;


    @BindView(R.id.editprofile_input_layout_pincode)
    TextInputLayout mTlPincode;
    @BindView(R.id.editprofile_input_pincode)
    EditText mEtPincode;

    @BindView(R.id.editprofile_btn_save)
    Button mUpdateBtnSave;

    /**
     * Dialog id passed to showDialog and matched in onCreateDialog to build the date picker.
     */
    private static final int MY_DATE_PICKER = 0;
    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Request code for the image chooser, checked in onActivityResult before the result is treated
     * as a picked image.
     */
    private final int SELECT_IMAGE = 3551;
    private final String TAG = EditUserProfileActivity2.class.getSimpleName();
    private String mMobilenumber, mFirstname, mLastname, mDOBforServer = "", mCountryCode = "", mPincode;
    private String mGender;
    /**
     * Location names and ids are written by the spinner listeners and stay empty until a listener
     * has run; OnSaveClick sends the names in the payload and stores them in preferences.
     */
    private String mCountryName = "", mCountryId = "", mCityName = "", mCityId = "", mStateName = "", mStateId = "";
    private String mLandmark, mDistrict, mDob, mAge;
    private CustomLoaderAnimation customLoaderAnimation;
    private ArrayList<CountryPayload> countryPayloadList;
    private ArrayList<StatePayload> statePayloadList;
    private ArrayList<CityPayload> cityPayloadList;
    private CountryAdapter countryAdapter;
    private StateAdapter stateAdapter;
    private CityAdapter cityAdapter;
    private GenderAdapter genderAdapter, ageAdapter;
    /**
     * One-shot restore flags. Each is false until the first listener callback that applies a saved
     * position, so later callbacks are treated as the user's own choices.
     */
    private boolean isCountrySelect = false, isStateSelect = false, isGenderSelect = false, isCitySelect = false, isAgeSelect = false;
    private LocationSelectPresenter locationPresenter;
    private DatePickerDialog.OnDateSetListener myDateSetListener;
    /**
     * Initial year, month and day for the date picker, set to today by getAndSetDate before any
     * dialog can be built.
     */
    int myYear, myMonth, myDay;
    private FirebaseAnalytics mFirebaseAnalytics;
@BindView(R.id.editprofile_input_age_range)
Spinner mSpAge;
    /**
     * These radio buttons are looked up with findViewById in onCreate rather than bound; only the
     * two "done" buttons are read when saving.
     */
    RadioButton rd_hasDoneSk;
    RadioButton rd_hasDoneSsm;
    RadioButton rd_hasNotDoneSk;
    RadioButton rd_hasNotDoneSsm;

    /**
     * Filled from the user details reply; they decide which button of each radio pair is checked.
     */
    private boolean hasDoneSahajMeditation ;
    private boolean hasDoneSudarshanKriya ;

    /**
     * Fetches the user's details; the reply arrives in onGetDetailsSuccess or onGetDetailsFailed.
     */
    UserDetailsPresenter presenter;
    /**
     * Created only on the first save that passes validation, then reused; onDestroy releases it if
     * it exists.
     */
    private AboutMePresenter aboutMePresenter;

    /**
     * Wires the screen in order. Views are bound first, the form is filled from local values, and
     * then server requests fill or replace those values once their replies arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_profile2);
        // Must run before any bound field is used; every view access below depends on it.
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.tx_edit_profile_title));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        rd_hasDoneSk = findViewById(R.id.hasDone_sk);
        rd_hasDoneSsm = findViewById(R.id.hasDone_ssm);
        rd_hasNotDoneSk = findViewById(R.id.hasNotDone_sk);
        rd_hasNotDoneSsm = findViewById(R.id.hasNotDone_ssm);

        customLoaderAnimation = new CustomLoaderAnimation(EditUserProfileActivity2.this);
        locationPresenter = new LocationSelectPresenter(EditUserProfileActivity2.this, this);
        presenter =new UserDetailsPresenter(this,this);
        // Asks for the current user's details; onGetDetailsSuccess overwrites the prefilled fields
        // wherever the server returns non-null values.
        presenter.userStatusCheck();
        // Both spinner adapters are attached here, because onGetDetailsSuccess later selects
        // entries in these spinners by index.
        setAgeRangeAdapter();
        setGenderAdapter();
        calllocalData();

        DateDOB();
        setCountryCodeDarapter();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Starts the country, state and city chain; the list arrives in onCountrySuccess.
        locationPresenter.getCountry();
        // Going back from the toolbar starts ProfileActivity2 again and finishes this screen
        // rather than just popping it off the stack.
        mToolbar.setNavigationOnClickListener(view -> {
            startActivity(new Intent(this, ProfileActivity2.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        });
    }


    /**
     * Only the read permission is checked. If it is missing, the request goes out and
     * onRequestPermissionsResult opens the gallery once the first permission is granted.
     */
    @OnClick(R.id.edite_profile_image_upload)
    void onImageClick() {
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SECURE_SETTINGS}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            openGallary();
        }
    }

    /**
     * Opens a chooser for any image content; the picked item comes back to onActivityResult under
     * SELECT_IMAGE.
     */
    private void openGallary() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_IMAGE);


    }

    /**
     * Makes the date field open the managed date dialog. getAndSetDate must run here so the
     * listener and start date exist before onCreateDialog uses them.
     */
    public void DateDOB() {
        mEtDob.setOnClickListener(v -> {
            // show dialog
            showDialog(MY_DATE_PICKER);
        });
        // initialise picker with current date
        getAndSetDate();

    }

    // set date in the display panel
    private void getAndSetDate() {
        //get current date
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so myMonth is passed to the picker unchanged and only
        // the listener adds 1.
        myYear = calendar.get(Calendar.YEAR);
        myMonth = calendar.get(Calendar.MONTH);
        myDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Builds the date text without zero padding. For example, picking 5 March 2001 gives month
        // 2, which is written as "2001-3-5".
        myDateSetListener = (view, year, month, dayOfMonth) -> {
            //set date on display text
            mEtDob.setText(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + dayOfMonth);

            // keep date in server format
            mDOBforServer = String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + dayOfMonth;

        };

    }

    /**
     * Legacy managed dialogs: the platform calls this once per id and then reuses the dialog, so
     * the picker's start date is the one read when it was first shown.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case MY_DATE_PICKER:
                return new DatePickerDialog(this, myDateSetListener, myYear, myMonth, myDay);
        }
        return super.onCreateDialog(id);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the current screen to Firebase Analytics on every resume, using TAG as both the
        // screen name and the class override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    protected void onDestroy() {
        // aboutMePresenter stays null if the user never saved a valid form, so it is checked
        // before release.
        if (aboutMePresenter != null) aboutMePresenter.onDestroy();
        super.onDestroy();
    }

    private void setCountryCodeDarapter() {

        // Every change in the code picker overwrites mCountryCode with the selected country's
        // phone code as a string.
        countryCodePicker.setOnCountryChangeListener(selectedCountry -> {

            Tracer.info(TAG + "Code->", selectedCountry.getPhoneCode());
            mCountryCode = selectedCountry.getPhoneCode();
        });
    }

    /**
     * Fills the gender spinner from Utilites.getGenderList. On the first callback the listener
     * restores the position stored under "genderPositin".
     */
    private void setGenderAdapter() {
        try {
            List<String> listGender = Utilites.getGenderList();

            genderAdapter = new GenderAdapter(listGender, EditUserProfileActivity2.this);
            mEtGender.setAdapter(genderAdapter);
            mEtGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    int genderloc = 0;
                    try {

                        // If no position was stored and get returns null, unboxing in the cast
                        // throws NullPointerException; the catch leaves genderloc at 0, meaning
                        // nothing to restore.
                        genderloc = (int) SharedPrefsHelper.getInstance().get("genderPositin");
                    } catch (NullPointerException e) {
                        Tracer.debug(TAG, e.getMessage());

                    }

                    // Restore path. With a stored position of 2, the first callback at position 0
                    // calls setSelection(2) and sets the flag. That change fires the listener
                    // again at position 2, which takes the else branch and sets mGender from entry
                    // 2.
                    if (genderloc != 0 && !isGenderSelect) {

                        if (!isGenderSelect) {
                            isGenderSelect = true;
                            mEtGender.setSelection(genderloc);

                        }

                    } else {
                        // Selecting the position that is already current changes nothing; this
                        // branch exists so the code below can record the value.
                        mEtGender.setSelection(position);

                    }


                    // The placeholder entry maps to an empty gender, so the payload never carries
                    // the placeholder text. The comparison ignores case.
                    if (listGender.get(position).equalsIgnoreCase("Select Gender")) {

                        mGender = "";
                    } else {

                        mGender = listGender.get(position);
                    }


                    // Stores whatever position this callback reports, including 0 on the first
                    // restore call; the re-fired callback then stores the restored index.
                    SharedPrefsHelper.getInstance().save("genderPositin", position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            Tracer.debug(TAG, e.getMessage());
        }
    }

    /**
     * Same pattern as the gender spinner, but for age ranges stored under "agePosition". The
     * GenderAdapter class is reused for the age strings.
     */
    private void setAgeRangeAdapter() {
        try {
            List<String> listAges = Utilites.getAgeRanges();

            ageAdapter = new GenderAdapter(listAges, EditUserProfileActivity2.this);
            mSpAge.setAdapter(ageAdapter);
            mSpAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    int ageloc = 0;
                    try {

                        ageloc = (int) SharedPrefsHelper.getInstance().get("agePosition");
                    } catch (NullPointerException e) {
                        Tracer.debug(TAG, e.getMessage());

                    }

                    if (ageloc != 0 && !isAgeSelect) {

                        if (!isAgeSelect) {
                            isAgeSelect = true;
                            mSpAge.setSelection(ageloc);

                        }

                    } else {
                        mSpAge.setSelection(position);

                    }


                    // The placeholder "Select age range" maps to an empty age so it is not sent to
                    // the server.
                    if (listAges.get(position).equalsIgnoreCase("Select age range")) {

                        mAge = "";
                    } else {

                        mAge = listAges.get(position);
                    }


                    SharedPrefsHelper.getInstance().save("agePosition", position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            Tracer.debug(TAG, e.getMessage());
        }
    }

    /**
     * Fills the form from locally stored values, each with an empty default, so the screen shows
     * data before the details reply arrives.
     */
    private void calllocalData() {


        String countrycode = SharedPrefsHelper.getInstance().get("country_code", "");
        String phoneno = SharedPrefsHelper.getInstance().get("phone_no", "");
            String firstname = SharedPrefsHelper.getInstance().get("firstname", "");
        String dob = SharedPrefsHelper.getInstance().get("dob", "");
        String profilepic = SharedPrefsHelper.getInstance().get("profile_pic", "");

        mEtFirstName.setText(firstname);
        mEtPhoneNumber.setText(phoneno);
        mEtDob.setText(dob);
        // Glide loads the stored picture address and shows the overlay drawable as a placeholder
        // until it loads.
        Glide.with(EditUserProfileActivity2.this)
                .load(profilepic)
                .apply(new RequestOptions().placeholder(R.drawable.overlay_button))
                .into(imgUploadProfilePic);
        // The stored code is a string. If it is empty or not numeric, parseInt throws and the
        // picker keeps its current country.
        try {
            countryCodePicker.setCountryForPhoneCode(Integer.parseInt(countrycode));
        } catch (NumberFormatException e) {

            Tracer.debug(TAG, e.getMessage());

        }

        // When CheckLocal.checkLocalIndian() returns true, the phone field and code picker become
        // read-only and a tap on the field opens PhoneUpdateActivity instead. Otherwise both stay
        // editable.
        if (CheckLocal.getInstance().checkLocalIndian()) {

            countryCodePicker.setClickable(false);

            mEtPhoneNumber.setFocusable(false);
            mEtPhoneNumber.setFocusableInTouchMode(false);

            mEtPhoneNumber.setClickable(true);
            mEtPhoneNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(EditUserProfileActivity2.this, PhoneUpdateActivity.class);
                    intent.putExtra(PhoneUpdateActivity.LOGIN_TYPE, LoginType.PROFILE);
                    // userId stays 0 until onGetDetailsSuccess stores the server id, so a tap
                    // before the details arrive passes 0.
                    intent.putExtra(PhoneUpdateActivity.USER_ID, userId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else {

            mEtPhoneNumber.setFocusable(true);
            mEtPhoneNumber.setFocusableInTouchMode(true);
            mEtPhoneNumber.setEnabled(true);
            countryCodePicker.setClickable(true);
        }



    }

    /**
     * Reads every text field, checks only the first name, and builds the update request.
     * Spinner-based values come from the fields the listeners have already set.
     */
    @OnClick(R.id.editprofile_btn_save)
    void OnSaveClick() {
        mFirstname = mEtFirstName.getText().toString().trim();
        mLastname = mEtLastName.getText().toString().trim();
        mMobilenumber = mEtPhoneNumber.getText().toString().trim();
        mDob = mEtDob.getText().toString().trim();
        mLandmark = mEtLandmark.getText().toString().trim();
        mPincode = mEtPincode.getText().toString().trim();
        mDistrict = mEtDistrictName.getText().toString().trim();

        if (validateData(mFirstname)) {


            // Created on the first valid save and kept for later saves and for release in
            // onDestroy.
            if (aboutMePresenter == null) aboutMePresenter = new AboutMePresenter(this, EditUserProfileActivity2.this);
            AboutMePayload payload = new AboutMePayload();
            payload.setFname(mFirstname);
            payload.setL_name(mLastname);
            payload.setMobile(mMobilenumber);
            payload.setDob(mDob);

            // mAge and mGender stay null until their spinner listener has run at least once.
            payload.setAge_range(mAge);
            payload.setGender(mGender);
            payload.setCountry(mCountryName);
            payload.setState(mStateName);
            payload.setCity(mCityName);
            payload.setLandmark(mLandmark);
            payload.setPincode(mPincode);
            payload.setDistrict(mDistrict);
            GeneralPayload generalPayload =  new GeneralPayload();
            // Only the "done" button of each pair is read, so a pair with neither button checked
            // is sent as false.
            generalPayload.setHasDoneSahajMeditation(rd_hasDoneSsm.isChecked());
            generalPayload.setHasDoneSudarshanKriya(rd_hasDoneSk.isChecked());

            payload.setGeneralPayload(generalPayload);

            // The location names are stored before the request is sent, so they stay stored even
            // if the update fails.
            SharedPrefsHelper.getInstance().save("Country_name", mCountryName);
            SharedPrefsHelper.getInstance().save("state_name", mStateName);
            SharedPrefsHelper.getInstance().save("city_name", mCityName);

            // The outcome arrives in onPayloadSuccess or onPayoadFailed.
            aboutMePresenter.updateProfile(payload);


        }
    }

    /**
     * Only the first name is validated; the method returns false when Validator.validateName
     * rejects it, which it is given the first-name input layout to do.
     */
    private boolean validateData(String mFirstname) {
        boolean canProceed = true;

        if (!Validator.validateName(mFirstname, mTlFirstName, EditUserProfileActivity2.this)) {
            canProceed = false;
        }

        return canProceed;
    }

    @Override
    public void displaySnackBar(boolean show) {
        // Each call builds a new InsertSnackBarLayoutPresenter and asks it to insert its layout
        // into R.id.profile_layout, passing the show flag.
        InsertSnackBarLayoutPresenter insertSnackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();

        insertSnackBarLayoutPresenter.insertLayout(R.id.profile_layout, EditUserProfileActivity2.this, show);
    }

    /**
     * Replaces the country list with the server's data, rebuilds the adapter and installs the
     * selection listener that drives the state request.
     */
    @Override
    public void onCountrySuccess(CountryResponse countryResponce) {

        Tracer.debug(TAG, countryResponce.getMessage());
        customLoaderAnimation.hideDialog();
        // The empty list is replaced straight away by the list from the response.
        countryPayloadList = new ArrayList<>();
        countryPayloadList = countryResponce.getData();
        Tracer.warning(TAG, "Country total number->" + countryPayloadList.size());
        countryAdapter = new CountryAdapter(countryPayloadList, EditUserProfileActivity2.this);
        mEtCountry.setAdapter(countryAdapter);
        try {
            mEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.d(TAG, "onItemSelected: " + position);

                    int countryloc = 0;
                    try {
                        // The stored value is the country id minus 1. For example, id 5 is stored
                        // as 4 and later restored as position 4, so restoring lands on the same
                        // country only when list positions equal id minus 1.
                        countryloc = SharedPrefsHelper.getInstance().get("countryPosition", 100);
                        Tracer.debug(TAG, String.valueOf(countryloc));

                    } catch (NullPointerException e) {
                        Tracer.debug(TAG, e.getMessage());

                    }

                    // The restore branch does not request states itself. Its setSelection fires
                    // the listener again at the restored position, and that call takes the else
                    // branch and calls getState.
                    if (countryloc != 0 && !isCountrySelect) {
                        if (!isCountrySelect) {
                            isCountrySelect = true;
                            mEtCountry.setSelection(countryloc);
                            CountryPayload countryPayload = countryPayloadList.get(countryloc);
                            Tracer.warning(TAG, "Name country->" + countryPayload.getName());
                            mCountryName = countryPayload.getName();
                            mCountryId = String.valueOf(countryPayload.getId());
                            SharedPrefsHelper.getInstance().save("countryPosition", countryPayload.getId() - 1);

                        }
                    } else {
                        mEtCountry.setSelection(position);
                        CountryPayload countryPayload = countryPayloadList.get(position);
                        mCountryName = countryPayload.getName();
                        mCountryId = String.valueOf(countryPayload.getId());
                        SharedPrefsHelper.getInstance().save("countryPosition", countryPayload.getId() - 1);

                        // Each country choice requests that country's states, so onStateSuccess
                        // replaces the state spinner every time.
                        locationPresenter.getState(countryPayload.getId());
                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the state spinner from the reply. Its listener restores "statePosition" once and
     * requests cities for each later choice.
     */
    @Override
    public void onStateSuccess(StateResponse stateResponce) {

        customLoaderAnimation.hideDialog();
        statePayloadList = new ArrayList<>();
        statePayloadList = stateResponce.getData();
        stateAdapter = new StateAdapter(statePayloadList, EditUserProfileActivity2.this);
        mEtStateName.setAdapter(stateAdapter);
        mEtStateName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "onItemSelected: " + position);
                int stateloc = 0;
                try {
                    stateloc = SharedPrefsHelper.getInstance().get("statePosition", 0);
                    Tracer.debug(TAG, String.valueOf(stateloc));
                } catch (NullPointerException e) {
                    Tracer.debug(TAG, e.getMessage());

                }
                // Restoring only moves the selection. The name, id and city request come from the
                // re-fired callback at the restored position.
                if (stateloc != 0 && !isStateSelect) {
                    if (!isStateSelect) {
                        isStateSelect = true;
                        mEtStateName.setSelection(stateloc);

                    }
                } else {
                    mEtStateName.setSelection(position);
                    try {

                        StatePayload statePayload = statePayloadList.get(position);
                        mStateName = statePayload.getName();

                        mStateId = String.valueOf(statePayload.getId());
                        // Unlike country, the list position itself is saved, so restoring selects
                        // the same entry whatever its id.
                        SharedPrefsHelper.getInstance().save("statePosition", position);
                        // Continues the chain; onCitySuccess receives this state's cities.
                        locationPresenter.getCity(statePayload.getId());
                    } catch (IndexOutOfBoundsException e) {
                        e.getMessage();
                        customLoaderAnimation.hideDialog();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilds the city spinner. Here a stored position of 0 means "take the current choice", and
     * any other stored position is restored once, together with the stored name and id.
     */
    @Override
    public void onCitySuccess(CityResponse cityResponse) {
        customLoaderAnimation.hideDialog();
        cityPayloadList = new ArrayList<>();
        cityPayloadList = cityResponse.getData();
        cityAdapter = new CityAdapter(cityPayloadList, EditUserProfileActivity2.this);
        mEtCityName.setAdapter(cityAdapter);
        mEtCityName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "onItemSelected: " + position);
                int cityloc = 0;
                try {
                    cityloc = SharedPrefsHelper.getInstance().get("cityPosition", 0);
                } catch (NullPointerException e) {
                    Tracer.debug(TAG, e.getMessage());

                }

                // Nothing stored: the current position is accepted, stored, and the flag is set so
                // later callbacks skip the restore.
                if (cityloc == 0) {

                    mEtCityName.setSelection(position);
                    mCityName = cityPayloadList.get(position).getName();
                    mCityId = String.valueOf(cityPayloadList.get(position).getId());
                    SharedPrefsHelper.getInstance().save("cityPosition", position);
                    isCitySelect = true;
                } else {
                    if (!isCitySelect) {
                        // The first callback with a stored position takes the name and id from
                        // preferences rather than from the new list.
                        mEtCityName.setSelection(((Integer) SharedPrefsHelper.getInstance().get("cityPosition")));
                        isCitySelect = true;

                        mCityName = SharedPrefsHelper.getInstance().get("city_name");

                        mCityId = SharedPrefsHelper.getInstance().get("city_id");

                    } else {
                        // Later choices read name and id from the list; an out-of-range position
                        // is logged and the previous values are kept.
                        try {
                            mEtCityName.setSelection(position);
                            mCityName = cityPayloadList.get(position).getName();
                            mCityId = String.valueOf(cityPayloadList.get(position).getId());
                            SharedPrefsHelper.getInstance().save("cityPosition", position);
                        } catch (IndexOutOfBoundsException e) {
                            Tracer.debug(TAG, e.getMessage());
                        }


                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @BindView(R.id.editprofile_input_layout_district)
    TextInputLayout mTlDistrict;
    /**
     * A picked image is decoded to a bitmap, shown right away, saved through
     * FileMyUtils.getImageUri, turned into a File and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_IMAGE) {
            if (resultCode == RESULT_OK) {

                Uri imgUri = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imgUri);

                    imgUploadProfilePic.setImageBitmap(bitmap);
                    Uri uri = FileMyUtils.getImageUri(this, bitmap);

                    hitUploadProfilePic( FileMyUtils.getFile(getApplicationContext(),uri));


                } catch (IOException e) {
                    // Decode or storage errors, and a missing grant on the picked content, are
                    // shown to the user as an in-app message instead of stopping the screen.
                    e.printStackTrace();
                    Utilites.showMessageInApp(EditUserProfileActivity2.this, e.getMessage());
                } catch (SecurityException e) {
                    Utilites.showMessageInApp(EditUserProfileActivity2.this, e.getMessage());

                }


            } else if (resultCode == RESULT_CANCELED) {
                // The user backed out of the chooser, so only a notice is shown.
                Utilites.showMessageInApp(EditUserProfileActivity2.this, "Canceled");
            }
        }
    }

    /**
     * Each upload uses a new presenter; the result arrives in onImageUploadSuccess or
     * onImageUploadFailed.
     */
    private void hitUploadProfilePic(File filapath) {
        UpdateProfilePicPresenter picPresenter = new UpdateProfilePicPresenter(EditUserProfileActivity2.this, this);
        picPresenter.updateProfilePic(filapath);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:// If request is cancelled, the result arrays are empty.
                // grantResults[0] matches READ_EXTERNAL_STORAGE because it is first in the request
                // array; the other permissions do not affect whether the gallery opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallary();

                } else {
                    Utilites.showMessageInApp(EditUserProfileActivity2.this, "Permission Denied");

                }
                break;
            // other 'case' lines to check for other
            // permissions this app might request
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Each failure in the location chain hides the loader and shows the server's error text,
     * leaving the spinners as they were.
     */
    @Override
    public void onCountryFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(EditUserProfileActivity2.this, errorMessage.getError());

    }

    @Override
    public void onStateFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(EditUserProfileActivity2.this, errorMessage.getError());

    }

    @Override
    public void onCityFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(EditUserProfileActivity2.this, errorMessage.getError());

    }

    /**
     * Shared by every presenter here to show the loader; the success and failure callbacks hide it
     * again.
     */
    @Override
    public void onShowLoadingView() {

        customLoaderAnimation.showDialog();

    }

    /**
     * Shows the uploaded picture from the returned address and stores that address under
     * "profile_pic", so calllocalData shows it on later visits.
     */
    @Override
    public void onImageUploadSuccess(ProfileImageUploadResponse profileImageUploadResponse) {
        customLoaderAnimation.hideDialog();

        Glide.with(EditUserProfileActivity2.this)
                .load(profileImageUploadResponse.getData().getUri())
                .apply(new RequestOptions().placeholder(R.drawable.overlay_button))
                .into(imgUploadProfilePic);
        SharedPrefsHelper.getInstance().save("profile_pic", profileImageUploadResponse.getData().getUri());

    }

    @Override
    public void onImageUploadFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(EditUserProfileActivity2.this, errorResponse.getError());
        // An error code of 401 or the message "Token is invalid" logs the user out after the
        // message is shown.
        if (errorResponse.getStatusCode()==401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(EditUserProfileActivity2.this);
        }
    }

    @BindView(R.id.editprofile_input_district)
    EditText mEtDistrictName;
    /**
     * Server id of the user, set in onGetDetailsSuccess and passed to PhoneUpdateActivity.
     */
    private int userId = 0;

    /**
     * Fills the form from the server. Each field is set only when the server value is non-null, so
     * locally prefilled text stays in place for missing values.
     */
    @Override
    public void onGetDetailsSuccess(UserDetailsResponse response) {

        customLoaderAnimation.hideDialog();

        UserDetailsUserData user = response.getData().getUser();
        String firstName = response.getData().getUser().getFirstName();
        String lastName = response.getData().getUser().getLastName();
        String dob = response.getData().getUser().getDob();
        String mobile = response.getData().getUser().getMobile();
        userId = response.getData().getUser().getId();
        if (firstName != null) mEtFirstName.setText(response.getData().getUser().getFirstName());
        if (lastName != null) mEtLastName.setText(response.getData().getUser().getLastName());
        if (dob != null) mEtDob.setText(response.getData().getUser().getDob());
        if (mobile != null) mEtPhoneNumber.setText(response.getData().getUser().getMobile());
        if (response.getData().getUser().getGeneral()!=null){
            hasDoneSahajMeditation = response.getData().getUser().getGeneral().isHasDoneSahajMeditation() ;
            hasDoneSudarshanKriya = response.getData().getUser().getGeneral().isHasDoneSudarshanKriya() ;

        }

        // Maps the age text to a spinner index, so indices 1 to 6 must follow the order of
        // Utilites.getAgeRanges(). For example, "25 years - 35 years" selects 3, and any unmatched
        // text selects the placeholder at 0.
        if (response.getData().getUser().getAge_range()!=null) {
            String gener = response.getData().getUser().getAge_range();
            switch (gener) {
                case "below 15 years":
                     mSpAge.setSelection(1);
                    break;
                case "15 years - 25 years":
                     mSpAge.setSelection(2);
                    break;
                case "25 years - 35 years":
                     mSpAge.setSelection(3);
                    break;
                case "35 years - 45 years":
                     mSpAge.setSelection(4);
                    break;
                case "45 years - 55 years":
                     mSpAge.setSelection(5);
                    break;
                case "55 years and above":
                     mSpAge.setSelection(6);
                    break;
                default:
                     mSpAge.setSelection(0);
                    break;

            }

        }
        // Exact lowercase matches only. An unmatched gender leaves the selection unchanged, and a
        // change fires the spinner listener, which updates mGender and the stored position.
        if (response.getData().getUser().getGender()!=null){

            String gener = response.getData().getUser().getGender();
            switch (gener) {
                case "male":
                    mEtGender.setSelection(1);


                    break;
                case "female":
                    mEtGender.setSelection(2);


                    break;
                case "other":
                    mEtGender.setSelection(3);


                    break;
            }
        }
        if (user.getPincode()!=null)mEtPincode.setText(user.getPincode());
        if (user.getDistrict()!=null)mEtDistrictName.setText(user.getDistrict());
        if (user.getLandmark()!=null)mEtLandmark.setText(user.getLandmark());

        // Reads the same user object as the earlier block, so the flags end up with the same
        // values.
        if (user.getGeneral() != null) {
            hasDoneSahajMeditation = user.getGeneral().isHasDoneSahajMeditation();
            hasDoneSudarshanKriya = user.getGeneral().isHasDoneSudarshanKriya();
        }

        // Both buttons of each pair are set explicitly, so the pair matches the flag whatever was
        // checked before.
        if (hasDoneSudarshanKriya) {

            rd_hasDoneSk.setChecked(true);
            rd_hasNotDoneSk.setChecked(false);

        } else {

            rd_hasDoneSk.setChecked(false);
            rd_hasNotDoneSk.setChecked(true);
        }

        if (hasDoneSahajMeditation) {
            rd_hasDoneSsm.setChecked(true);

            rd_hasNotDoneSsm.setChecked(false);
        } else {

            rd_hasDoneSsm.setChecked(false);

            rd_hasNotDoneSsm.setChecked(true);
        }

    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(EditUserProfileActivity2.this, errorResponse.getError());
        // Same logout rule as for an image upload failure: 401 or "Token is invalid".
        if (errorResponse.getStatusCode()==401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(EditUserProfileActivity2.this);
        }

    }

    /**
     * A successful update returns to ProfileActivity2 and finishes this screen.
     */
    @Override
    public void onPayloadSuccess(AboutMeResponse response) {

        customLoaderAnimation.hideDialog();

        startActivity(new Intent(this, ProfileActivity2.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();

    }

    @Override
    public void onPayoadFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();

        // Here the logout check runs before the message is shown, the reverse of the other failure
        // handlers.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid") ) {
            Utilites.callLogoutFromApp(EditUserProfileActivity2.this);

        }
        Utilites.showMessageInApp(EditUserProfileActivity2.this, errorResponse.getError());

    }


    /**
     * Back press starts ProfileActivity2 again and finishes this screen, like the toolbar, but
     * with the reverse slide animation.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ProfileActivity2.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
