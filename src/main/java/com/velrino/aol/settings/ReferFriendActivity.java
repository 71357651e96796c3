/*
 * Shows the user's stored referral code and lets them share it as plain text through the system
 * chooser. onCreate binds views, hides the toolbar search and notification icons, and copies the
 * code from shared preferences into a text view. shareCode reads the code back from that view to
 * build the message. Toolbar navigation and the back key both go to the dashboard and finish this
 * screen.
 */
package com.velrino.aol.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.utilities.SharedPrefsHelper;

public class ReferFriendActivity extends AppCompatActivity {

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.textView_referCode)
    TextView mTvReferCode;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_language_btn_done)
    Button mShareButton;

    private static final String TAG = "ReferFriendActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_friend);
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.refer_a_friend));

        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        // The cast throws ClassCastException if the stored value is not a String. A null value
        // leaves the view empty, and the shared message would then carry an empty code.
        String userReferralCode = (String)SharedPrefsHelper.getInstance().get("referral_code");
        mTvReferCode.setText(userReferralCode);
        mToolbar.setNavigationOnClickListener(view -> callDashboard());

    }

    @OnClick(R.id.app_language_btn_done)
    void shareCode() {

        // Reading from the view rather than from preferences means the shared code is exactly the
        // one on screen.
        String referralCode = mTvReferCode.getText().toString();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String referralText = "Jai Gurudev!\n" +
                "Use my referral code - " + referralCode +
                " - and get a free additional month on your yearly subscription for the Serene Path app.";
        intent.putExtra(Intent.EXTRA_TEXT, referralText);
        // createChooser shows the app picker on every share instead of reusing a remembered
        // default handler.
        startActivity(Intent.createChooser(intent, "Share text via"));

    }

    @Override
    public void onBackPressed() {
        callDashboard();
        super.onBackPressed();
    }

    private void callDashboard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
