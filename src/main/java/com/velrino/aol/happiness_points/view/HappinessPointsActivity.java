/*
 * Hub screen for happiness points. It offers three tappable rows: browse all content, view the
 * user's own content, or buy points. The buy row and the toolbar's search and notification icons
 * are hidden when the screen opens. Both the toolbar navigation and the back key return to the
 * dashboard.
 */
package com.velrino.aol.happiness_points.view;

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

public class HappinessPointsActivity extends AppCompatActivity {

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activity_hapiness_all_content_layout)
    LinearLayout llAllContent;
    @BindView(R.id.activity_hapiness_my_content_layout)
    LinearLayout llMyContent;
    @BindView(R.id.activity_buy_happiness_layout)
    LinearLayout llBuyContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happiness_points);

        // Must come after setContentView, because ButterKnife looks up the annotated views in the
        // layout that is already set.
        ButterKnife.bind(this);

        mToolbarTitle.setText(R.string.happiness_points);
        mSearch.setVisibility(View.GONE);
        // While this row stays GONE it cannot be tapped, so buyContent is not reached from the
        // screen as it opens.
        llBuyContent.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        // The toolbar's navigation icon opens the dashboard but leaves this activity on the back
        // stack.
        mToolbar.setNavigationOnClickListener(view -> callDashBoard());


    }

    /**
     * Opens the list of all content with a right-to-left slide; this screen stays on the back
     * stack.
     */
    @OnClick(R.id.activity_hapiness_all_content_layout)
    void allContent(){
        Intent allContentIntent = new Intent(HappinessPointsActivity.this, AllContentActivity.class);
        startActivity(allContentIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.activity_hapiness_my_content_layout)
    void myContent(){
        Intent myIntent = new Intent(HappinessPointsActivity.this, MyContentActivity.class);
        startActivity(myIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.activity_buy_happiness_layout)
    void buyContent(){
        // Records the source screen before the plan screen opens, so that screen can read where
        // the user came from.
        PlanScreenRedirection.setScreenName("HappinessPoints");
        Intent subscriptionIntent = new Intent(HappinessPointsActivity.this, SubscriptionPlanActivity.class);
        startActivity(subscriptionIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {

        // Starts the dashboard first, then the default back handling finishes this activity, so it
        // leaves the back stack.
        callDashBoard();
        super.onBackPressed();
    }

    /**
     * Shared by the toolbar navigation and the back key; it uses the reverse slide animation to
     * show backward movement.
     */
    private void callDashBoard() {
        Intent dashBoardIntent = new Intent(HappinessPointsActivity.this, DashBoardActivity.class);
        startActivity(dashBoardIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
