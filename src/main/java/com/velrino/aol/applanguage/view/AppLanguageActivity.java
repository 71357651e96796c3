/*
 * Lets the user pick an app language from a list and applies it. A row tap reaches
 * getSelectLanguage, which records the language, its numeric code and the row position and saves
 * the language and code to shared preferences. Done reads the saved language and switches the
 * locale through setLocale and changeLocale. It then goes to login when no token is stored, or
 * otherwise sends the code to the server through the presenter. On server success the row position
 * is saved and the profile screen opens; on failure the error text is shown.
 */
package com.velrino.aol.applanguage.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.applanguage.model.AppLanguageResponse;
import com.velrino.aol.applanguage.model.UpdateAppLanguage;
import com.velrino.aol.applanguage.presenter.UpdateAppLangPresenter;
import com.velrino.aol.applanguage.view.adapter.SelectLangAdapter;
import com.velrino.aol.applanguage.view.interfaces.AppLangView;
import com.velrino.aol.authenticaton.login2.aol_login_signup.activity.LoginAndSignupActivity;
import com.velrino.aol.profile.view.activity.ProfileActivity2;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class AppLanguageActivity extends AppCompatActivity implements SelectLangAdapter.AppLangListener, AppLangView {

    private String TAG = AppLanguageActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private SelectLangAdapter adapter;
    private Button btnDone;
    /**
     * Static, so its value outlives this instance; it is written to preferences only after a
     * successful server update.
     */
    public static int oldLangPosition;
    /**
     * selectLang is what Done uses when no language is saved, languageNumber is the code
     * saveLocale writes, and langNum stays null until a row is tapped.
     */
    private String selectLang = "en", languageNumber = "1", langNum, actionControl = "";
    private CustomLoaderAnimation customLoaderAnimation;
    private UpdateAppLangPresenter updateAppLangPresenter;
    private TextView mToolbarTitle;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Tracer.LOG_ENABLE = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_language);



        // Reads the previously stored code before the next lines overwrite it with "1", so
        // languageNumber keeps the user's earlier code while the stored value is reset.
        Object savedCode = SharedPrefsHelper.getInstance().get("language_code");
        if (savedCode != null) {
            languageNumber = (String) savedCode;
        }
        SharedPrefsHelper.getInstance().save("language_code", "1");
        SharedPrefsHelper.getInstance().save("language_preference", "1");
        recyclerView = (RecyclerView) findViewById(R.id.langRecyclerview);
        btnDone = (Button) findViewById(R.id.app_language_btn_done);
        mToolbarTitle = findViewById(R.id.tv_toolbartitle);
        mToolbarTitle.setText(getString(R.string.text_app_language));
        actionControl = getIntent().getStringExtra("action_type");
        recyclerView.setHasFixedSize(true);
        updateAppLangPresenter = new UpdateAppLangPresenter(this, this);
        customLoaderAnimation = new CustomLoaderAnimation(this);


        try {
            // Casting a missing value to int unboxes null and throws NullPointerException, which
            // falls back to position 0.
            oldLangPosition = (int) SharedPrefsHelper.getInstance().get("select_lang_position");
        } catch (NullPointerException exception) {
            oldLangPosition = 0;
            Tracer.debug(TAG, exception.getMessage());
        }

        btnDone.setOnClickListener(view -> {
            // Prefers the language saved by a row tap; before any tap this is whatever value an
            // earlier visit left in preferences.
            String local = (String) SharedPrefsHelper.getInstance().get("language_selected");
            if (local != null) {
                setLocale(local);
            } else {
                setLocale(selectLang);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectLangAdapter(Utilites.addLang(), this);
        recyclerView.setAdapter(adapter);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Listener callback from the language adapter. For example, a tap giving ("hi", "2", 1) sets
     * all four fields and saves "hi" and "2" immediately, before Done is pressed.
     */
    @Override
    public void getSelectLanguage(String lang, String number, int select_position) {
        Tracer.info(TAG, lang);
        Tracer.info(TAG, number);

        selectLang = lang;
        languageNumber = number;
        langNum = languageNumber;
        oldLangPosition = select_position;

        saveLocale(lang);
    }


    public void setLocale(String lang) {

        // Starts as the name of the en constant, and every listed case copies lang through
        // unchanged.
        String local = String.valueOf(Utilites.LANG.en);

        // Enum valueOf throws IllegalArgumentException for a name that is not a constant and
        // NullPointerException for null, so lang must be exactly one of the constant names.
        switch (Utilites.LANG.valueOf(lang)) {

            case en:

                local = lang;
                break;

            case hi:

                local = lang;
                break;

            case sp:

                local = lang;
                break;

            case fr:

                local = lang;
                break;

            case chn:

                local = lang;
                break;

            case rus:

                local = lang;
                break;

            case ja:

                local = lang;
                break;

        }

        changeLocale(local);


    }

    public void changeLocale(String lang) {
        // An empty code leaves the locale, the preferences and the server untouched.
        if (lang.equalsIgnoreCase("")) {
            return;
        }
        Locale myLocale = new Locale(lang);

        // Sets the JVM default locale and updates the base context's resources, so strings
        // resolved after this use the new language.
        Locale.setDefault(myLocale);

        Configuration config = new Configuration();
        config.locale = myLocale;

        getBaseContext().getResources().updateConfiguration(config, AOLApplication.getsAppContext().getResources().getDisplayMetrics());

        String token = (String) SharedPrefsHelper.getInstance().get("token");

        // Saved before branching, so the chosen language persists on both the login path and the
        // server path.
        saveLocale(lang);

        // With no stored token the user goes to login without a server call; otherwise the code is
        // sent to the server.
        if (token == null) {
            Intent refresh = new Intent(this, LoginAndSignupActivity.class);
            startActivity(refresh);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {

            // langNum stays null until a row is tapped. The stored code is then the one saveLocale
            // just wrote from languageNumber, which starts as the code stored before this screen opened.
            if (langNum == null) {
                langNum = (String) SharedPrefsHelper.getInstance().get("language_code");
            }

            UpdateAppLanguage updateAppLanguage = new UpdateAppLanguage();
            updateAppLanguage.setPrimary_language(langNum);
            updateAppLangPresenter.callUpdateAppLangugae(updateAppLanguage);

        }


    }

    /**
     * Writes the current languageNumber field rather than a code derived from lang, so the
     * language and code match only when both were set together in getSelectLanguage.
     */
    public void saveLocale(String lang) {
        SharedPrefsHelper.getInstance().save("language_selected", lang);
        SharedPrefsHelper.getInstance().save("language_code", languageNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with action_type "setting_screen", back opens the profile
        // screen; otherwise it just finishes. super.onBackPressed still runs afterwards on both
        // paths.
        if ("setting_screen".equalsIgnoreCase(actionControl)) {
            Intent loginIntent = new Intent(this, ProfileActivity2.class);
            startActivity(loginIntent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onAppLangUpdateSuccess(AppLanguageResponse appLanguageResponse) {
        Utilites.showMessageInApp(this, appLanguageResponse.getMessage());

        // Uses the response's data as a preferences key and sends the value stored under it to
        // analytics as the language.
        String lang = (String) SharedPrefsHelper.getInstance().get(appLanguageResponse.getData());
        AnalyticsEventsAol.addFireBaseAnalyticsAppLanguage(mFirebaseAnalytics, getString(R.string.app_lang),lang);
        // The tapped position is persisted only here, so a later onCreate reads it only after the
        // server has accepted the change.
        SharedPrefsHelper.getInstance().save("select_lang_position", oldLangPosition);
        Intent loginintent2 = new Intent(this, ProfileActivity2.class);
        startActivity(loginintent2);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onAppLangUpdateFailure(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(this, errorResponse.getError());
    }

    @Override
    public void onShowLoadingView() {
    }
}
