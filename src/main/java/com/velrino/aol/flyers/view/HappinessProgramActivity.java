/*
 * Shows the flyers of the Happiness Program category. onCreate asks a FlyersBasedCategoryPresenter
 * for active flyers in that category, asks a UserDetailsPresenter for a user status check, and
 * prepares a vertical RecyclerView. Of the callbacks this activity implements, only
 * onFlyersBasedCategorySuccess changes the screen, by filling the list with a
 * HappinessProgramAdapter. Leaving through back or the toolbar opens FlyersCategoryActivity and
 * finishes this activity.
 */
package com.velrino.aol.flyers.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.flyers.adapter.HappinessProgramAdapter;
import com.velrino.aol.flyers.interfaces.FlyersBasedCategory;
import com.velrino.aol.flyers.model.FlyersBasedCategoryResponse;
import com.velrino.aol.flyers.presenter.FlyersBasedCategoryPresenter;

public class HappinessProgramActivity extends AppCompatActivity implements FlyersBasedCategory, UserDetailsInterface {

    private static final String TAG = "HappinessProgramActivity";

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.textView_happinessProgram)
    TextView mHappinessProgramMsg;
    @BindView(R.id.happinessProgramRecyclerview)
    RecyclerView rvHappinessProgram;

    private FlyersBasedCategoryPresenter flyersBasedCategoryPresenter;
    private HappinessProgramAdapter happinessProgramAdapter;
    private UserDetailsPresenter userDetailsPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happiness_program);
        ButterKnife.bind(this);

        mToolbarTitle.setText("Happiness Program");
        mHappinessProgramMsg.setText(getString(R.string.please_choose_your_flyers));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        // Inside the lambda, super refers to AppCompatActivity, so the toolbar skips this class's
        // onBackPressed override. It still calls callDashboard once, then runs the default back
        // handling.
        mToolbar.setNavigationOnClickListener(view -> {

            callDashboard();
            super.onBackPressed();
        });

        flyersBasedCategoryPresenter = new FlyersBasedCategoryPresenter(this);

        // The category is passed as the literal "Happiness Program", the same text as the toolbar
        // title.
        flyersBasedCategoryPresenter.getFlyersCategory("active", "Happiness Program");

        // This activity is passed for both constructor arguments.
        userDetailsPresenter = new UserDetailsPresenter(this, this);
        userDetailsPresenter.userStatusCheck();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvHappinessProgram.setLayoutManager(linearLayoutManager);
        rvHappinessProgram.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onFlyersBasedCategorySuccess(FlyersBasedCategoryResponse response) {
        // The adapter is kept in a field and replaced on each success.
        happinessProgramAdapter = new HappinessProgramAdapter(response.getData(), this);
        rvHappinessProgram.setAdapter(happinessProgramAdapter);
    }

    @Override
    public void onFlyersBasedCategoryFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onGetDetailsSuccess(UserDetailsResponse response) {
    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {

    }

    @Override
    public void onBackPressed() {
        // callDashboard calls finish before super.onBackPressed runs.
        callDashboard();
        super.onBackPressed();
    }

    /**
     * Opens FlyersCategoryActivity with the slide transition and finishes this activity, so
     * returning here needs a new launch.
     */
    private void callDashboard() {

        Intent intent = new Intent(HappinessProgramActivity.this, FlyersCategoryActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
