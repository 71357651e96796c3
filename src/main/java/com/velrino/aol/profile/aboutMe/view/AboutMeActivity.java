/*
 * Runs the profile "about me" screen, which loads the signed-in user's saved details into a form
 * and sends the edited form back to the server. On creation it starts two requests: user details,
 * and the country list. Three presenters answer through the view callbacks this activity
 * implements. Choosing a country requests its states, and choosing a state requests its cities, so
 * the location spinners fill one after another. Each spinner's last position is kept in
 * SharedPrefsHelper and restored once per screen, guarded by a boolean flag. The ready button
 * sends the payload, and a successful save moves on to FreeTrailActivity.
 */
package com.velrino.aol.profile.aboutMe.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.profile.aboutMe.AboutMeView;
import com.velrino.aol.profile.aboutMe.model.AboutMePayload;
import com.velrino.aol.profile.aboutMe.model.AboutMeResponse;
import com.velrino.aol.profile.aboutMe.model.GeneralPayload;
import com.velrino.aol.profile.aboutMe.presenter.AboutMePresenter;
import com.velrino.aol.profile.interfaces.CountryView;
import com.velrino.aol.profile.model.CityPayload;
import com.velrino.aol.profile.model.CityResponse;
import com.velrino.aol.profile.model.CountryPayload;
import com.velrino.aol.profile.model.CountryResponse;
import com.velrino.aol.profile.model.StatePayload;
import com.velrino.aol.profile.model.StateResponse;
import com.velrino.aol.profile.presenter.LocationSelectPresenter;
import com.velrino.aol.profile.view.adapter.CityAdapter;
import com.velrino.aol.profile.view.adapter.CountryAdapter;
import com.velrino.aol.profile.view.adapter.GenderAdapter;
import com.velrino.aol.profile.view.adapter.StateAdapter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.welcome_module.FreeTrailActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AboutMeActivity extends BaseActivity implements UserDetailsInterface, CountryView, DisplaySnackBarInterface, AboutMeView {

    /**
     * Dialog id shared by showDialog in DateDOB and the switch in onCreateDialog; both must use
     * the same value for the date picker to appear.
     */
    private static final int MY_DATE_PICKER = 0;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.editprofile_input_first_name)
    EditText mEtFirstName;
    @BindView(R.id.editprofile_input_age_range)
    Spinner mSpAge;
    @BindView(R.id.editprofile_input_gender)
    Spinner mEtGender;
    @BindView(R.id.editprofile_input_dob)
    EditText mEtDob;
    @BindView(R.id.editprofile_input_layout_country)
    TextInputLayout mTlCountryName;
    @BindView(R.id.editprofile_input_country)
    Spinner mEtCountry;
    @BindView(R.id.editprofile_input_state)
    Spinner mEtStateName;
    @BindView(R.id.editprofile_input_layout_state)
    TextInputLayout mTlStateName;
    @BindView(R.id.editprofile_input_layout_city)
    TextInputLayout mTlCity;
    @BindView(R.id.editprofile_input_city)
    Spinner mEtCityName;
    @BindView(R.id.about_me_readyButton)
    Button iAmReadyBtn;
    UserDetailsPresenter presenter;
    AboutMePresenter aboutMePresenter;
    private final String TAG = AboutMeActivity.class.getSimpleName();
    private GenderAdapter genderAdapter, ageAdapter;
    /**
     * Built in getAndSetDate and handed to the DatePickerDialog in onCreateDialog, so it must
     * exist before the first tap on the DOB field.
     */
    private DatePickerDialog.OnDateSetListener myDateSetListener;
    private String mGender, mAge, mDob;
    /**
     * Initial year, zero-based month and day for the date picker, taken from the current date when
     * the screen is set up.
     */
    int myYear, myMonth, myDay;
    private CountryAdapter countryAdapter;
    private ArrayList<CountryPayload> countryPayloadList;
    private StateAdapter stateAdapter;
    private ArrayList<StatePayload> statePayloadList;
    private CityAdapter cityAdapter;
    private ArrayList<CityPayload> cityPayloadList;
    private CustomLoaderAnimation customLoaderAnimation;
    /**
     * One-shot guards, one per spinner: false until the first selection callback restores the
     * saved position, then true so later callbacks keep the user's own pick.
     */
    private boolean isGenderSelect = false;
    private boolean isAgeSelect = false;
    private String mCountryCode = "";
    /**
     * Date text in year-month-day form without zero padding, written by the date listener
     * alongside the DOB field.
     */
    private String mDOBforServer = "";
    private LocationSelectPresenter locationPresenter;
    private String mCountryName = "";
    private String mCountryId = "";
    private String mCityName = "";
    private String mCityId = "";
    private String mStateName = "";
    private String mStateId = "";
    private boolean isCountrySelect = false;
    private boolean isStateSelect = false;
    private boolean isCitySelect = false;
    RadioButton rd_hasDoneSk, rd_hasDoneSsm, rd_hasNotDoneSk, rd_hasNotDoneSsm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        // Binding must come before any use of the @BindView fields below, or they are still null.
        ButterKnife.bind(this);
        //Set toolbar Title
        mToolbarTitle.setText("\t\t\t" + getString(R.string.about_me));
        //Hide Search and Notification Icon for About me screen
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        //call instance
        presenter = new UserDetailsPresenter(this, this);
        aboutMePresenter = new AboutMePresenter(this, this);
        customLoaderAnimation = new CustomLoaderAnimation(AboutMeActivity.this);
        locationPresenter = new LocationSelectPresenter(this, this);

        // The four radio buttons are looked up by hand rather than through ButterKnife, so they
        // exist only after this point in onCreate.
        rd_hasDoneSk = findViewById(R.id.hasDone_sk);
        rd_hasDoneSsm = findViewById(R.id.hasDone_ssm);
        rd_hasNotDoneSk = findViewById(R.id.hasNotDone_sk);
        rd_hasNotDoneSsm = findViewById(R.id.hasNotDone_ssm);

        //Api call to get user details
        presenter.userStatusCheck();
        //Api call to get country list
        locationPresenter.getCountry();
        //Adapter for age range set
        setAgeRangeAdapter();
        //Adapter for Gender set
        setGenderAdapter();
        //on Clck handler for DOB calender set
        DateDOB();

    }

    @Override
    protected void onDestroy() {
        // Tells the profile-update presenter that its view is going away, before the framework
        // tears the activity down.
        aboutMePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onGetDetailsSuccess(UserDetailsResponse detailsResponse) {
        customLoaderAnimation.hideDialog();

        //get value from response
        String fName = detailsResponse.getData().getUser().getFirstName();
        detailsResponse.getData().getUser().getLastName();
        String gendaer = detailsResponse.getData().getUser().getGender();
        String ageRange = detailsResponse.getData().getUser().getAge_range();
        String dob = detailsResponse.getData().getUser().getDob();
        detailsResponse.getData().getUser().getCountry();
        detailsResponse.getData().getUser().getState();
        detailsResponse.getData().getUser().getCity();
        // Both flags stay false when the record has no general section, so the "not done" buttons
        // end up checked.
        boolean hasDoneSk = false;
        boolean hasDonesSSM = false;
        if (detailsResponse.getData().getUser().getGeneral() != null) {
            hasDoneSk = detailsResponse.getData().getUser().getGeneral().isHasDoneSudarshanKriya();
            hasDonesSSM = detailsResponse.getData().getUser().getGeneral().isHasDoneSahajMeditation();

        }

        //set first name
        if (fName != null) {
            mEtFirstName.setText(fName);
        }
        //set dob
        if (dob != null) {
            mEtDob.setText(dob);
        }
        //checkAgeRangSet
        int postion = 0;
        if (ageRange != null) {
            // Example: "25 years - 35 years" selects position 3. Any string not listed falls back
            // to position 0. A null range leaves the spinner as it is.
            switch (ageRange) {
                case "below 15 years":
                    mSpAge.setSelection(postion + 1);
                    break;
                case "15 years - 25 years":
                    mSpAge.setSelection(postion + 2);
                    break;
                case "25 years - 35 years":
                    mSpAge.setSelection(postion + 3);
                    break;
                case "35 years - 45 years":
                    mSpAge.setSelection(postion + 4);
                    break;
                case "45 years - 55 years":
                    mSpAge.setSelection(postion + 5);
                    break;
                case "55 years and above":
                    mSpAge.setSelection(postion + 6);
                    break;
                default:
                    mSpAge.setSelection(postion);
            }
        }

        //checkGenderPosition
        if (gendaer != null) {
            // Only "male", "female" and "other" (positions 1 to 3) change the spinner. Any other
            // value leaves the current selection unchanged.
            switch (gendaer) {
                case "male":
                    mEtGender.setSelection(postion + 1);
                    break;
                case "female":
                    mEtGender.setSelection(postion + 2);
                    break;
                case "other":
                    mEtGender.setSelection(postion + 3);
                    break;
            }
        }

        // Each pair is set as opposites, so exactly one button of each pair is checked after this.
        if (hasDoneSk) {
            rd_hasDoneSk.setChecked(true);
            rd_hasNotDoneSk.setChecked(false);
        } else {
            rd_hasDoneSk.setChecked(false);
            rd_hasNotDoneSk.setChecked(true);
        }

        if (hasDonesSSM) {
            rd_hasDoneSsm.setChecked(true);
            rd_hasNotDoneSsm.setChecked(false);
        } else {
            rd_hasDoneSsm.setChecked(false);
            rd_hasNotDoneSsm.setChecked(true);

        }

    }

    @Override
    public void onGetDetailsFailed(ErrorResponse erroResponse) {
        // A 401 status or the exact error text "Token is invalid" (any case) signs the user out.
        // Other failures are ignored here.
        if (erroResponse.getStatusCode() == 401 || erroResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @OnClick(R.id.about_me_readyButton)
    void iAmReady() {
        AboutMePayload aboutMePayload = new AboutMePayload();
        aboutMePayload.setFname(mEtFirstName.getText().toString());
        aboutMePayload.setAge_range(mAge);
        // The DOB is taken from the text field, which holds either the server's date or the
        // picker's output.
        aboutMePayload.setDob(mEtDob.getText().toString().trim());
        // Gender, age, city, state and country come from the fields set in the selection
        // listeners and are "" until a selection sets them.
        aboutMePayload.setGender(mGender);
        // Location is sent as names. The ids kept in mCityId, mStateId and mCountryId are not part
        // of the payload.
        aboutMePayload.setCity(mCityName);
        aboutMePayload.setState(mStateName);
        aboutMePayload.setCountry(mCountryName);
        GeneralPayload generalPayload = new GeneralPayload();
        // Only the "done" buttons are read. Because onGetDetailsSuccess keeps each pair opposite,
        // their state decides both answers.
        generalPayload.setHasDoneSudarshanKriya(rd_hasDoneSk.isChecked());
        generalPayload.setHasDoneSahajMeditation(rd_hasDoneSsm.isChecked());
        aboutMePayload.setGeneralPayload(generalPayload);
        aboutMePresenter.updateProfile(aboutMePayload);
    }


    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    private void setAgeRangeAdapter() {
        try {
            // The age list is built once and captured by the listener, so positions in the
            // callback index into this same list.
            List<String> listAges = Utilites.getAgeRanges();
            ageAdapter = new GenderAdapter(listAges, AboutMeActivity.this);
            mSpAge.setAdapter(ageAdapter);
            mSpAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    //return the position of my age array
                    int postion = 0;
                    try {
                        // A missing key makes the unboxing cast throw NullPointerException. The
                        // catch leaves the position at 0, which counts as nothing saved.
                        postion = (int) SharedPrefsHelper.getInstance().get("agePosition");
                    } catch (NullPointerException exception) {
                        Tracer.debug(TAG, exception.getMessage());
                    }
                    if (postion != 0) {
                        if (!isAgeSelect) {
                            isAgeSelect = true;
                            mSpAge.setSelection(postion);
                        } else {
                            mSpAge.setSelection(pos);
                        }
                    } else {
                        mSpAge.setSelection(pos);
                    }
                    // The prompt entry is turned into an empty string so it is never sent as a
                    // real age range.
                    if (listAges.get(pos).equalsIgnoreCase("Select age range")) {
                        mAge = "";
                    } else {
                        mAge = listAges.get(pos);
                    }
                    SharedPrefsHelper.getInstance().save("agePosition", pos);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            Tracer.debug(TAG, e.getMessage());
        }
    }

    private void setGenderAdapter() {
        try {
            // Follows the same one-shot restore pattern as the age spinner, but stores its
            // position under the key "genderPositin". That key must match both the read and the
            // write.
            List<String> listGender = Utilites.getGenderList();
            genderAdapter = new GenderAdapter(listGender, AboutMeActivity.this);
            mEtGender.setAdapter(genderAdapter);
            mEtGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    int position = 0;
                    try {
                        position = (int) SharedPrefsHelper.getInstance().get("genderPositin");
                    } catch (NullPointerException exception) {
                        Tracer.debug(TAG, exception.getMessage());
                    }
                    if (position != 0) {
                        if (!isGenderSelect) {
                            isGenderSelect = true;
                            mEtGender.setSelection(position);
                        } else {
                            mEtGender.setSelection(i);
                        }
                    } else {
                        mEtGender.setSelection(i);
                    }
                    // The "Select Gender" prompt, in any letter case, gives an empty gender
                    // instead of the prompt text.
                    if (listGender.get(i).equalsIgnoreCase("Select Gender")) {
                        mGender = "";
                    } else {
                        mGender = listGender.get(i);
                    }
                    SharedPrefsHelper.getInstance().save("genderPositin", i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            Tracer.debug(TAG, e.getMessage());
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case MY_DATE_PICKER:
                return new DatePickerDialog(this, myDateSetListener, myYear, myMonth, myDay); // 0 indicates January
            default:
                return super.onCreateDialog(id);
        }
    }

    public void DateDOB() {
        // Sets up the DOB field so a tap opens the date picker instead of relying on typing.
        mEtDob.setOnClickListener(v -> {
            showDialog(MY_DATE_PICKER);

        });
        // The start date and listener must be set before the first tap builds the dialog in
        // onCreateDialog.
        getAndSetDate();
    }

    private void getAndSetDate() {
        Calendar tempDate = Calendar.getInstance();

        myYear = tempDate.get(Calendar.YEAR);
        myMonth = tempDate.get(Calendar.MONTH);
        myDay = tempDate.get(Calendar.DAY_OF_MONTH);
        // The picker's month is zero-based, so 1 is added. Example: picking 5 March 1990 gives
        // monthOfYear 2 and the text "1990-3-5".
        myDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            mEtDob.setText((year) + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            mDOBforServer = (year) + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        };
    }

    @Override
    public void onPayloadSuccess(AboutMeResponse aboutMeResponse) {
        customLoaderAnimation.hideDialog();
        startActivity(new Intent(AboutMeActivity.this, FreeTrailActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onPayoadFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // The server's error text is always shown first. The sign-out check afterwards uses the
        // same 401 or "Token is invalid" rule as the detail request.
        Toast.makeText(AboutMeActivity.this, errorResponse.getError().toString(), Toast.LENGTH_LONG).show();
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(AboutMeActivity.this);
        }
    }

    @Override
    public void onCountrySuccess(CountryResponse countryResponce) {
        Tracer.debug(TAG, countryResponce.getMessage());
        customLoaderAnimation.hideDialog();
        countryPayloadList = new ArrayList<>();
        countryPayloadList = countryResponce.getData();
        Tracer.warning(TAG, "Country total number->" + countryPayloadList.size());
        countryAdapter = new CountryAdapter(countryPayloadList, AboutMeActivity.this);
        mEtCountry.setAdapter(countryAdapter);
        try {
            /*
             * setOnItemSelectedListener
             * country change with all change dependency like state,city.
             * */
            mEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    Log.d(TAG, "onItemSelected: " + position);
                    int countryPosition = 0;
                    try {
                        countryPosition = (int) SharedPrefsHelper.getInstance().get("countryPosition");
                        Tracer.debug(TAG, String.valueOf(countryPosition));
                    } catch (NullPointerException exception) {
                        Tracer.debug(TAG, exception.getMessage());
                    }

                    // A non-zero saved position makes the first callback restore that country. The
                    // restore branch does not request states itself. If the restored position
                    // differs from the current one, the spinner reports again, and that call takes
                    // the branch below, which does request them.
                    if (countryPosition != 0) {
                        if (!isCountrySelect) {
                            isCountrySelect = true;
                            mEtCountry.setSelection(countryPosition);
                            customLoaderAnimation.showDialog();
                            CountryPayload countryPayload = countryPayloadList.get(countryPosition);
                            Tracer.warning(TAG, "Name country->" + countryPayload.getName());
                            mCountryName = countryPayload.getName();
                            mCountryId = String.valueOf(countryPayload.getId());
                            // Saves the country's id minus one rather than the list index. This
                            // equals the index only while ids start at 1 and follow list order.
                            // Example: the country with id 5 is saved as 4 and restored to list
                            // index 4.
                            SharedPrefsHelper.getInstance().save("countryPosition", countryPayload.getId() - 1);
                        } else {
                            mEtCountry.setSelection(position);
                            customLoaderAnimation.showDialog();
                            CountryPayload countryPayload = countryPayloadList.get(position);
                            mCountryName = countryPayload.getName();
                            mCountryId = String.valueOf(countryPayload.getId());
                            /*
                             * call getState Api
                             * */
                            SharedPrefsHelper.getInstance().save("countryPosition", countryPayload.getId() - 1);
                            locationPresenter.getState(countryPayload.getId());

                        }
                    } else {
                        mEtCountry.setSelection(position);
                        customLoaderAnimation.showDialog();
                        CountryPayload countryPayload = countryPayloadList.get(position);
                        mCountryName = countryPayload.getName();
                        mCountryId = String.valueOf(countryPayload.getId());
                        //call getState Api
                        SharedPrefsHelper.getInstance().save("countryPosition", countryPayload.getId() - 1);
                        locationPresenter.getState(countryPayload.getId());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

        } catch (Exception ex) {
        }
    }

    @Override
    public void onStateSuccess(StateResponse stateResponce) {
        customLoaderAnimation.hideDialog();
        statePayloadList = new ArrayList<>();
        statePayloadList = stateResponce.getData();
        stateAdapter = new StateAdapter(statePayloadList, AboutMeActivity.this);
        mEtStateName.setAdapter(stateAdapter);
        mEtStateName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d(TAG, "onItemSelected: " + position);
                int statePosition = 0;
                try {
                    statePosition = (int) SharedPrefsHelper.getInstance().get("statePosition");
                    Tracer.debug(TAG, String.valueOf(statePosition));
                } catch (NullPointerException exception) {
                    Tracer.debug(TAG, exception.getMessage());
                }
                // Unlike the country spinner, state saves its raw list position. The restore
                // branch only moves the selection. Name, id and the city request come from the
                // callback that the moved selection causes.
                if (statePosition != 0) {
                    if (!isStateSelect) {
                        isStateSelect = true;
                        mEtStateName.setSelection(statePosition);
                    } else {
                        mEtStateName.setSelection(position);
                        try {
                            customLoaderAnimation.showDialog();
                            StatePayload statePayload = statePayloadList.get(position);
                            mStateName = statePayload.getName();
                            mStateId = String.valueOf(statePayload.getId());
                            SharedPrefsHelper.getInstance().save("statePosition", position);
                            locationPresenter.getCity(statePayload.getId());
                        } catch (IndexOutOfBoundsException exception) {
                            exception.getMessage();
                            customLoaderAnimation.hideDialog();
                        }
                    }
                } else {
                    mEtStateName.setSelection(position);
                    try {
                        customLoaderAnimation.showDialog();
                        StatePayload statePayload = statePayloadList.get(position);
                        mStateName = statePayload.getName();
                        mStateId = String.valueOf(statePayload.getId());
                        //call getCity Api
                        SharedPrefsHelper.getInstance().save("statePosition", position);
                        locationPresenter.getCity(statePayload.getId());
                    } catch (IndexOutOfBoundsException exception) {
                        exception.getMessage();
                        customLoaderAnimation.hideDialog();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onCitySuccess(CityResponse cityResponse) {
        customLoaderAnimation.hideDialog();
        cityPayloadList = new ArrayList<>();
        cityPayloadList = cityResponse.getData();
        cityAdapter = new CityAdapter(cityPayloadList, AboutMeActivity.this);
        mEtCityName.setAdapter(cityAdapter);
        mEtCityName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                Log.d(TAG, "onItemSelected: " + position);
                int cityPosition = 0;
                try {
                    cityPosition = (int) SharedPrefsHelper.getInstance().get("cityPosition");
                } catch (NullPointerException exception) {
                    Tracer.debug(TAG, exception.getMessage());
                }
                // With nothing saved, the first pick is used at once and the flag is set. The
                // restore branch below then never runs on this screen.
                if (cityPosition == 0) {
                    mEtCityName.setSelection(position);
                    mCityName = cityPayloadList.get(position).getName();
                    mCityId = String.valueOf(cityPayloadList.get(position).getId());
                    SharedPrefsHelper.getInstance().save("cityPosition", position);
                    isCitySelect = true;
                } else {
                    if (!isCitySelect) {
                        // The first callback with a saved position takes the city name and id from
                        // stored values ("city_name", "city_id") rather than from the new list.
                        // The shown city therefore comes from the restored selection.
                        mEtCityName.setSelection((Integer) SharedPrefsHelper.getInstance().get("cityPosition"));
                        isCitySelect = true;
                        mCityName = (String) SharedPrefsHelper.getInstance().get("city_name");
                        mCityId = (String) SharedPrefsHelper.getInstance().get("city_id");
                    } else {
                        try {
                            mEtCityName.setSelection(position);
                            mCityName = cityPayloadList.get(position).getName();
                            mCityId = String.valueOf(cityPayloadList.get(position).getId());
                            SharedPrefsHelper.getInstance().save("cityPosition", position);
                        } catch (IndexOutOfBoundsException exception) {
                            Tracer.debug(TAG, exception.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    @Override
    public void onCountryFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(AboutMeActivity.this, errorMessage.getError());
    }

    @Override
    public void onStateFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(AboutMeActivity.this, errorMessage.getError());
    }

    @Override
    public void onCityFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(AboutMeActivity.this, errorMessage.getError());
    }

    @Override
    public void displaySnackBar(boolean value) {
    }
}
