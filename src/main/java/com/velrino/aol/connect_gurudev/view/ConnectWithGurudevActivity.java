/*
 * Serves as the hub screen with three rows leading to tours, social media and questions screens,
 * plus a toolbar whose navigation button returns to the dashboard. ButterKnife fills the annotated
 * fields and routes row clicks to the @OnClick methods. Each row opens its screen on top of this
 * one. Back and the toolbar button both start DashBoardActivity and finish this activity. Each
 * time the screen resumes, it is reported to Firebase Analytics.
 */
package com.velrino.aol.connect_gurudev.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.socialmedia.view.SocialMediaActivity;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Activity which allow user to Connect with Gurudev
 */

public class ConnectWithGurudevActivity extends AppCompatActivity {

    /**
     * Used as both the screen name and the class override in the analytics call in onResume.
     */
    private static final String TAG = ConnectWithGurudevActivity.class.getSimpleName();

    @BindView(R.id.activity_connectWithGuru_guru_tours)
    LinearLayout mLtGuruTours;

    @BindView(R.id.activity_connectWithGuru_social_media)
    LinearLayout mLtSocialMedia;

    @BindView(R.id.activity_connectWithGuru_question_botherations)
    LinearLayout mLtQuesBotheration;

    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_with_gurudev);
        // Must follow setContentView: the generated binding looks up each @BindView id in the
        // inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.text_connect_with_gurudev));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        // Looks up the same toolbar view that ButterKnife has already bound, so the field keeps
        // pointing at the same object.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mToolbar.setNavigationOnClickListener(v-> callDashboard());
    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard first, so that going back from here lands on DashBoardActivity
        // rather than on whatever lay below this activity.
        callDashboard();
        super.onBackPressed();
    }

    /**
     * Starts a fresh DashBoardActivity with a left-to-right slide, then finishes this activity so
     * it leaves the back stack.
     */
    private void callDashboard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    /**
     * The three row handlers do not call finish, so pressing back from the opened screen returns
     * here.
     */
    @OnClick(R.id.activity_connectWithGuru_question_botherations)
    void onQuestionbotheration() {
        startActivity(new Intent(this, QuestionsBotherationsActivity.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @OnClick(R.id.activity_connectWithGuru_guru_tours)
    void onGuruTours() {

        startActivity(new Intent(this, GurudevToursActivity.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

    }

    @OnClick(R.id.activity_connectWithGuru_social_media)
    void onSocialMedia() {
        startActivity(new Intent(this, SocialMediaActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including returns from the sub-screens, so each visit to this
        // screen is logged.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);

    }
}
