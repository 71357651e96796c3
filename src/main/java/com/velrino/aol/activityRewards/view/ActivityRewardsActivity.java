/*
 * Shows the activity rewards hub, where three tappable panels open the all-content rewards screen,
 * the user's own rewards screen or the subscription plan screen, each with a slide-from-right
 * transition. ButterKnife fills the view fields and wires the click handlers during onCreate, so
 * the fields stay null until that bind runs. Both the toolbar's navigation button and the back key
 * open the dashboard with a reverse slide before this screen closes.
 */
package com.velrino.aol.activityRewards.view;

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
import com.velrino.aol.core.PlanScreenRedirection;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.activity.SubscriptionPlanActivity;

public class ActivityRewardsActivity extends AppCompatActivity {

    @BindView(R.id.activity_hapiness_all_content_layout)
    LinearLayout llAllContent;

    @BindView(R.id.activity_hapiness_my_content_layout)
    LinearLayout llMyContent;

    @BindView(R.id.activity_buy_happiness_layout)
    LinearLayout llBuyContent;

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_activity);
        // Must follow setContentView, because binding looks up ids in the inflated layout, and the
        // toolbar setup below reads the fields it fills.
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.activity_rewards));
        // The toolbar's search and notification icons are removed from layout on this screen.
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        mToolbar.setNavigationOnClickListener(view -> {
            callDashBoard();
            finish();
        });

    }

    @OnClick(R.id.activity_hapiness_all_content_layout)
    void allContent() {
        Intent intent = new Intent(this, AllContentRewardsActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.activity_hapiness_my_content_layout)
    void myContent() {
        Intent intent = new Intent(this, MyContentRewardsActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
    @OnClick(R.id.activity_buy_happiness_layout)
    void buyContent() {
        // Set before startActivity so the name "ActivityRewards" is already stored when the plan
        // screen opens.
        PlanScreenRedirection.setScreenName("ActivityRewards");
        Intent intent = new Intent(this, SubscriptionPlanActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void callDashBoard() {
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        callDashBoard();
        // callDashBoard runs first so the dashboard launch is issued before the default handling
        // closes this screen.
        super.onBackPressed();
    }
}
