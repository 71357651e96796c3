/*
 * Shows the user's profile screen. onCreate sets the layout, binds views through ButterKnife and
 * starts three presenter requests. Their callbacks fill in the personal details, the pending
 * points count and the pending rewards count, and the details callback also stores city, state and
 * country in shared preferences. Each of the three failure callbacks logs the user out when the
 * status is 401 or the error text says the token is invalid. Toolbar navigation and the back
 * button both return to the dashboard, and each settings row opens another screen and then
 * finishes this one.
 */
package com.velrino.aol.profile.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.velrino.aol.activityRewards.interfaces.GetRewardsView;
import com.velrino.aol.activityRewards.presenter.GetRewardsPresenter;
import com.velrino.aol.activityRewards.view.ActivityRewardsActivity;
import com.velrino.aol.appTags.view.activity.AppTagsActivity;
import com.velrino.aol.applanguage.view.AppLanguageActivity;
import com.velrino.aol.appusageIntention.view.AppUsageIntentionActivity;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.core.PlanScreenRedirection;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.happiness_points.interfaces.GetCurrencyView;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.presenter.GetCurrencyPresenter;
import com.velrino.aol.language.view.ui.ContentLanguageActivity;
import com.velrino.aol.settings.ChangePasswordActivity;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.activity.SubscriptionPlanActivity;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ProfileActivity2 extends BaseActivity implements DisplaySnackBarInterface, UserDetailsInterface, GetCurrencyView, GetRewardsView {

    /**
     * Used as both the screen name and the class override when the screen is reported to Firebase
     * Analytics in onResume.
     */
    private final String TAG = ProfileActivity2.class.getSimpleName();
    /**
     * This field and the other annotated fields below are filled by ButterKnife.bind in onCreate,
     * so they stay null until that call runs.
     */
    @BindView(R.id.activitiv_profile_iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.profile_activity_fullname)
    TextView mTvName;

    @BindView(R.id.profile_activity_email)
    TextView mTvEmail;

    @BindView(R.id.profile_activity_dob)
    TextView mTvDateofBirth;

    @BindView(R.id.profile_activity_mobile)
    TextView mTvMobile;

    @BindView(R.id.profile_activity_happiness_point_radeem)
    TextView mPurchasePoints;

    @BindView(R.id.profile_activity_aol_money_radeem)
    TextView mRedeemRewards;

    @BindView(R.id.profile_activity_gender)
    TextView mTvGender;

    @BindView(R.id.profile_activity_fullAddress)
    TextView address;

    @BindView(R.id.profile_activity_happiness_point_currency)
    TextView mhappinessPoint;

    @BindView(R.id.profile_activity_aol_money)
    TextView mActivityRewards;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * These toolbar children are found with findViewById instead of binding. The search slot is
     * reused as an edit button.
     */
    private TextView mToolbarTitle;

    private ImageView mSearch;
    private ImageView mNotifation;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Each presenter gets this activity in both constructor arguments and reports back through the
     * matching view interface callbacks.
     */
    UserDetailsPresenter presenter;
    private GetCurrencyPresenter currencyPresenter;
    private GetRewardsPresenter rewardsPresentert;
    /**
     * Shown by onShowLoadingView and hidden only in the two user-details callbacks. The points and
     * rewards callbacks never touch it.
     */
    CustomLoaderAnimation customLoaderAnimation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_new);
        // These lookups depend on the layout set just above; before setContentView they would
        // return null.
        mToolbarTitle = findViewById(R.id.tv_toolbartitle);
        mNotifation = findViewById(R.id.iv_notification);
        mSearch = findViewById(R.id.iv_serach);

        // The presenters are created before any request starts below, so the callback targets
        // exist when results arrive.
        presenter = new UserDetailsPresenter(this, this);
        currencyPresenter = new GetCurrencyPresenter(this, this);
        rewardsPresentert = new GetRewardsPresenter(this, this);
        customLoaderAnimation = new CustomLoaderAnimation(this);

        // Binding must come before the listener and text setup below, because mToolbar,
        // mPurchasePoints and mRedeemRewards are bound fields.
        ButterKnife.bind(this);

        mNotifation.setVisibility(View.GONE);
        // The search icon becomes an edit icon, and its click opens the profile editor.
        mSearch.setImageResource(R.drawable.ic_edit);
        mToolbarTitle.setText(getString(R.string.text_myuser_profile));

        mToolbar.setNavigationOnClickListener(view -> callDashBoard());

        // The three loads start here, and their results come back through the success and failure
        // callbacks of the implemented view interfaces.
        presenter.userStatusCheck();
        currencyPresenter.getCurrencyData();
        rewardsPresentert.getCurrencyData();
        // onResume reads this instance, which works because onCreate always runs before onResume
        // in the activity lifecycle.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mPurchasePoints.setOnClickListener(view -> {
            // Records "Profile" as the source screen in PlanScreenRedirection before the
            // subscription plans are opened.
            PlanScreenRedirection.setScreenName("Profile");
            startActivity(new Intent(this, SubscriptionPlanActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        mRedeemRewards.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivityRewardsActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        mSearch.setOnClickListener(view -> {
            startActivity(new Intent(this, EditUserProfileActivity2.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing after opening the editor removes this instance from the back stack.
            finish();
        });

    }

    /**
     * Opens the dashboard with a reverse slide and finishes this screen. Both toolbar navigation
     * and the back button use it.
     */
    private void callDashBoard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onGetDetailsSuccess(UserDetailsResponse body) {
        // The loader is hidden before any field is read.
        customLoaderAnimation.hideDialog();
        // Every value comes from body.getData().getUser(), so the response, its data and its user
        // must be non-null here.
        String firstname = body.getData().getUser().getFirstName();
        String lastname = body.getData().getUser().getLastName();
        String gender = body.getData().getUser().getGender();
        // The date-of-birth view is filled with the age range value.
        String dob = body.getData().getUser().getAge_range();
        String email = body.getData().getUser().getEmail();
        String phone = body.getData().getUser().getMobile();
        String city=body.getData().getUser().getCity();
        String state=body.getData().getUser().getState();
        String country=body.getData().getUser().getCountry();
        String image = body.getData().getUser().getImgUri();

        // The name is written when either part is non-null, with both parts joined by one space.
        if (firstname != null || lastname != null) {
            String name = firstname + " " + lastname;
            mTvName.setText(name);
        }
        // Each remaining field is overwritten only when the response has a value. Otherwise the
        // view keeps its current text.
        if (gender != null) {
            mTvGender.setText(gender);
        }
        if (dob != null) {
            mTvDateofBirth.setText(dob);
        }
        if (email != null) {
            mTvEmail.setText(email);
        }
        if (phone != null) {
            mTvMobile.setText(phone);
        }

        // Glide loads the image URI and shows the default picture as a placeholder. When there is
        // no URI, the default picture is set directly.
        if (image != null) {
            Glide.with(this).load(image)
                    .apply(new RequestOptions().
                            placeholder(R.drawable.default_profile_image))
                    .into(mIvProfile);
        } else {
            mIvProfile.setImageDrawable(getDrawable(R.drawable.default_profile_image));
        }

        // The address is joined with commas and no spaces, so Pune, Maharashtra and India give
        // "Pune,Maharashtra,India". The same three values are saved under Country_name, state_name
        // and city_name.
        if (city!= null || state!= null || country!= null) {
            String address1 = city + "," + state + "," + country;
            address.setText(address1);
            SharedPrefsHelper.getInstance().save("Country_name", country);
            SharedPrefsHelper.getInstance().save("state_name", state);
            SharedPrefsHelper.getInstance().save("city_name", city);
        }
    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();

        // The 401 check comes first, so getError is read only for other statuses. Any other
        // failure leaves the loader hidden and the fields unchanged.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onShowLoadingView() {
        // The dialog stays up until onGetDetailsSuccess or onGetDetailsFailed hides it.
        customLoaderAnimation.showDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen on every resume, including returns from other screens.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    /**
     * Bound to the app-language row. It passes "setting_screen" as action_type, unlike the other
     * rows, which pass "SettingActivity", and then finishes this screen.
     */
    @OnClick(R.id.activity_setting_app_lang_layout)
    void appLang() {
        Intent appLang = new Intent(this, AppLanguageActivity.class);
        appLang.putExtra("action_type", "setting_screen");
        startActivity(appLang);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @OnClick(R.id.activity_setting_intent_layout)
    void getIntents() {
        // This row and the next two pass "SettingActivity" as action_type to their target screens.
        Intent machine = new Intent(this, AppUsageIntentionActivity.class);
        machine.putExtra("action_type", "SettingActivity");
        startActivity(machine);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @OnClick(R.id.activity_setting_tags_layout)
    void goToTags() {
        Intent tags = new Intent(this, AppTagsActivity.class);
        tags.putExtra("action_type", "SettingActivity");
        startActivity(tags);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @OnClick(R.id.activity_setting_content_lang_layout)
    void contLang() {
        Intent tutorial = new Intent(this, ContentLanguageActivity.class);
        tutorial.putExtra("action_type", "SettingActivity");
        startActivity(tutorial);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @OnClick(R.id.activity_setting_changePswrd_layout)
    void chnagePaswrd() {
        // The password screen gets no extras.
        Intent changePswrd = new Intent(this, ChangePasswordActivity.class);
        startActivity(changePswrd);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }


    @Override
    public void displaySnackBar(boolean isConnected) {
        // Inserts the connectivity snackbar into the profile_layout container according to
        // isConnected.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.profile_layout, this, isConnected);
    }

    @Override
    public void onBackPressed() {
        // Back always leads to the dashboard rather than to whatever activity came before.
        callDashBoard();
    }

    @Override
    public void onCurrencySuccess(CurrencyResponse baseResponse) {
        // The pending value is shown as plain text, so 150 is displayed as "150".
        String pointsData = String.valueOf(baseResponse.getData().getPending());
        mhappinessPoint.setText(pointsData);
    }

    @Override
    public void onCurrencyFailed(ErrorResponse errorResponse) {

        // Uses the same logout rule as the details failure. Any other error leaves the points text
        // as it was.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onRewardsSuccess(CurrencyResponse baseResponse) {
        // Rewards use the same CurrencyResponse type, and its pending value goes to the rewards
        // view.
        String pointsData = String.valueOf(baseResponse.getData().getPending());
        mActivityRewards.setText(pointsData);
    }

    @Override
    public void onRewardsFailed(ErrorResponse errorResponse) {
        // Uses the same logout rule as the other two failure callbacks.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

}
