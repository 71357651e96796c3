/*
 * Shows a splash image for three seconds and then routes the user based on saved preferences. The
 * image comes from a downloaded banner path stored in SharedPrefsHelper when that file exists, and
 * otherwise from a bundled drawable. A delayed runnable calls changeLocale. With no saved
 * language, it opens the language picker. Otherwise it logs an app-opened analytics event and then
 * either logs the user out once or applies the saved locale and opens a deep link or the
 * dashboard. onDestroy cancels the pending runnable, and onNewIntent keeps getIntent current for
 * the deep-link lookup.
 */
package com.velrino.aol.welcome_module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.R;
import com.velrino.aol.applanguage.view.AppLanguageActivity;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Locale;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before changeLocale runs; 3000 gives three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;

    ImageView imageView;
    private static final String TAG = "SplashScreenActivity";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The Handler binds to the Looper of the thread that creates the activity, normally the main
     * thread, so the runnable runs there and can touch views and start activities.
     */
    private final Handler splashHandler = new Handler();
    private Runnable splashRunnable;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        setTheme(R.style.AppTheme);
        imageView = (ImageView) findViewById(R.id.iv_splash);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Log.e("Splash","COme SPlash Activity");
        String splashBanner = (String) SharedPrefsHelper.getInstance().get("splash_image_aol_download_banner");
        // If a banner path is saved but the file no longer exists, no image is set from code; the
        // drawable is used only when no path is saved.
        if (splashBanner != null) {
            File file = new File(splashBanner);
            if (file.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                imageView.setImageBitmap(myBitmap);
            }
        } else {
            imageView.setImageResource(R.drawable.splash);
        }

        /* New Handler to start the next activity
         * and close this Splash-Screen after some seconds.*/
        splashHandler.postDelayed(splashRunnable = () -> {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
            boolean isrefrence = false;
            // Routing runs as soon as the delay elapses, with isRef false, which is passed on as
            // the isRefShare extra.
            changeLocale(isrefrence);
            fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imageView.setVisibility(View.GONE);
                    Log.e("Splash","Change Local");
                    changeLocale(isrefrence);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }, SPLASH_TIME_OUT);
    }

    public void changeLocale(Boolean isRef) {
        // A missing language_selected value sends the user to the language picker first, with the
        // app name passed as action_type.
        String value = (String) SharedPrefsHelper.getInstance().get("language_selected");
        String token = (String) SharedPrefsHelper.getInstance().get("token");
        if (value == null) {
            Intent mainIntent = new Intent(SplashScreenActivity.this, AppLanguageActivity.class);
            String activityString = getString(R.string.app_name);
            mainIntent.putExtra("action_type", activityString);
            startActivity(mainIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            //To track user how many times he opened the application
            AnalyticsEventsAol .addFireBaseAnalyticsEvent(mFirebaseAnalytics, getString(R.string.app_opened), "App Opened");
            // device_deleted defaults to false, so the first pass logs out through Utilites and
            // sets the flag. This branch starts no next activity itself, and later calls take the
            // else branch.
            if (!SharedPrefsHelper.getInstance().get("device_deleted", false)) {
                Log.e("Splash","LogOut All");
                Utilites.callLogoutFromApp(this);
                SharedPrefsHelper.getInstance().save("device_deleted", true);
            } else {
                Log.e("Splash","Dashboard GO");
                /* Apply the selected language, then start the next activity. */
                Locale myLocale = new Locale(value);
                Locale.setDefault(myLocale);
                android.content.res.Configuration config = new android.content.res.Configuration();
                config.locale = myLocale;
                // Sets both the JVM default locale and the base context's resource configuration,
                // so strings loaded after this use the saved language code.
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

                Bundle bundle = getIntent().getExtras();
                Intent mainIntent;

                // A non-empty deepLink extra becomes a VIEW intent limited to one fixed package; a
                // missing bundle or an empty link falls back to the dashboard.
                if (bundle != null) {
                    String deepLink = bundle.getString("deepLink");
                    if (deepLink != null && !deepLink.isEmpty()) {
                        mainIntent = new Intent(Intent.ACTION_VIEW);
                        mainIntent.setPackage("com.bratemex.aol");
                        mainIntent.setData(Uri.parse(deepLink));
                    } else {
                        mainIntent = new Intent(SplashScreenActivity.this, DashBoardActivity.class);
                        mainIntent.putExtra("isRefShare", isRef);
                    }
                } else {
                    mainIntent = new Intent(SplashScreenActivity.this, DashBoardActivity.class);
                    mainIntent.putExtra("isRefShare", isRef);
                }
                // If no activity can handle the deep-link intent, resolveActivity returns null and
                // the dashboard is used instead, so startActivity does not throw
                // ActivityNotFoundException.
                if (mainIntent.resolveActivity(getPackageManager()) == null) {
                    mainIntent = new Intent(SplashScreenActivity.this, DashBoardActivity.class);
                    mainIntent.putExtra("isRefShare", isRef);
                }
                startActivity(mainIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // finish runs after the transition call so the splash does not stay in the back
                // stack.
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops the runnable from starting another activity after this one
        // is destroyed, for example when the user leaves during the three seconds.
        if (splashRunnable != null) {
            splashHandler.removeCallbacks(splashRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so that changeLocale reads the newest extras, including any
        // deepLink, when it runs.
        setIntent(intent);
        super.onNewIntent(intent);
    }
}
