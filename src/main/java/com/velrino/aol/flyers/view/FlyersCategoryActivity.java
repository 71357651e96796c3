/*
 * Lists flyer categories. onCreate asks a FlyersCategoryPresenter for categories with status
 * "active" and prepares a vertical RecyclerView. Results arrive through the FlyersCategoryView
 * methods this activity implements: success fills the list with a FlyersCategoryAdapter, and
 * failure may log the user out. The loader is shown by onShowLoadingView and hidden by both result
 * callbacks. Back, from the system or the toolbar, opens DashBoardActivity before the default back
 * handling finishes this screen.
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
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.flyers.adapter.FlyersCategoryAdapter;
import com.velrino.aol.flyers.interfaces.FlyersCategoryView;
import com.velrino.aol.flyers.model.FlyersCategoryResponse;
import com.velrino.aol.flyers.presenter.FlyersCategoryPresenter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Utilites;

public class FlyersCategoryActivity extends AppCompatActivity implements FlyersCategoryView {

    private static final String TAG = "FlyersCategoryActivity";

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.textView_flyers)
    TextView mFylersMsg;
    @BindView(R.id.flyersCategoryRecyclerview)
    RecyclerView rvFlyersCategory;

    /**
     * Loader dialog that onShowLoadingView and both result callbacks use.
     */
    private CustomLoaderAnimation customLoaderAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyers_category);
        ButterKnife.bind(this);

        mToolbarTitle.setText("Flyers");
        mFylersMsg.setText(getString(R.string.fylers_category_msg));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        FlyersCategoryPresenter flyersCategoryPresenter = new FlyersCategoryPresenter(this);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // The request is made only after customLoaderAnimation exists, because the loading and
        // result callbacks call methods on it.
        flyersCategoryPresenter.getFlyersCategory("active");

        mToolbar.setNavigationOnClickListener(view -> {

            onBackPressed();

        });
        // A LinearLayoutManager lays items out vertically by default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        rvFlyersCategory.setLayoutManager(linearLayoutManager);
        rvFlyersCategory.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard first, then lets the default back handling finish this activity.
        callDashboard();
        super.onBackPressed();
    }

    @Override
    public void onFlyersCategorySuccess(FlyersCategoryResponse response) {
        customLoaderAnimation.hideDialog();
        // A new adapter is built on each success, replacing any previous one.
        FlyersCategoryAdapter flyerCategoryAdapter = new FlyersCategoryAdapter(response.getData(), this);
        rvFlyersCategory.setAdapter(flyerCategoryAdapter);
    }

    @Override
    public void onFlyersCategoryFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // Logs out on status 401 or on an error text of "Token is invalid", ignoring case. Because
        // || short-circuits, getError is read only when the code is not 401. Any other failure
        // just hides the loader.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(FlyersCategoryActivity.this);
        } 
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    private void callDashboard() {

        Intent intent = new Intent(FlyersCategoryActivity.this, DashBoardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
