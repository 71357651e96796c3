/*
 * Fetches and lists the Gurudev tours. A ToursPresenter is created with this activity as both
 * context and callback, and the request starts during onCreate. The presenter reports back through
 * onShowLoadingView, which starts the shimmer placeholder, and then through onTourSuccess or
 * onTourFailure, which both stop and hide it. A success fills the RecyclerView with a
 * GurudevTourAdapter, which calls back into OnMapClick when a tour's map is tapped. Back
 * navigation uses a slide-out animation, each resume is reported to analytics, and displaySnackBar
 * adds a network-status bar to the layout.
 */
package com.velrino.aol.connect_gurudev.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.ToursInterface;
import com.velrino.aol.connect_gurudev.model.GurudevTours;
import com.velrino.aol.connect_gurudev.presenter.ToursPresenter;
import com.velrino.aol.connect_gurudev.view.adapter.GurudevTourAdapter;
import com.velrino.aol.utilities.Utilites;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Displays the details of the Gurudev Tours
 */

public class GurudevToursActivity extends BaseActivity implements ToursInterface, GurudevTourAdapter.OnclickListener , DisplaySnackBarInterface {

    /**
     * Serves as both the screen name and the class name in the analytics call in onResume.
     */
    private static final String TAG = GurudevToursActivity.class.getSimpleName();

    @BindView(R.id.activity_gurudev_tour_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.touractivity_shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;

    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private ToursPresenter toursPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gurudev_tours);

        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.text_gurudev_tour));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Takes the list out of nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        /**
         * Here we call the GetallTours of ToursPresenter class and pass
         * this activity for handling response and errors.
         */
        toursPresenter = new ToursPresenter(GurudevToursActivity.this, this);
        // The request starts here; its results come back only through the ToursInterface callbacks
        // below.
        toursPresenter.GetallTours();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mToolbar.setNavigationOnClickListener(v-> onBackPressed());
    }

    /**
     *
     * @param gurudevTours the list of GurudevTours
     *
     * This method display the list of GurudevTours
     * if response contains data
     */
    @Override
    public void onTourSuccess(List<GurudevTours> gurudevTours) {

        // The shimmer is stopped and hidden before the data is checked, so even an empty result
        // removes the placeholder.
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);

        // A null or empty list sets no adapter, so once the shimmer is gone the list area stays
        // blank.
        if (gurudevTours != null && gurudevTours.size() > 0) {
            GurudevTourAdapter tourAdapter = new GurudevTourAdapter(this, gurudevTours);
            recyclerView.setAdapter(tourAdapter);

        }
    }

    /**
     *
     * @param errorResponse contains callback error response
     *         once we get the error response we display message to user
     */
    @Override
    public void onTourFailure(ErrorResponse errorResponse) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);

        // The server's error text is shown first. A 401 status logs out whatever the text says,
        // and so does the text "Token is invalid" (in any letter case) whatever the status; for
        // example, status 500 with "TOKEN IS INVALID" still logs out.
        Utilites.showMessageInApp(this, errorResponse.getError());
        if (errorResponse.getStatusCode() == 401) {

            // Logs the user out on a 401 status.
            Utilites.callLogoutFromApp(this);
        } else if (errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onShowLoadingView() {
        mShimmerViewContainer.startShimmerAnimation();
    }


    @Override
    public void OnMapClick(GurudevTours gurudevTour, int position) {

        // Uri.encode escapes the city for the query string; for example, "New Delhi" becomes
        // "New%20Delhi". ACTION_VIEW lets any app that handles this link open it.
        String map = "http://maps.google.co.in/maps?q=" + Uri.encode(gurudevTour.getCity());
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // The transition is overridden after super.onBackPressed finishes the activity, so the
        // slide-right animation replaces the default exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reported on every resume, so returning from the maps app logs this screen again.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }


    /**
     * @param isConnected network availability
     * Inserts the connection status snack bar layout into this screen.
     */
    @Override
    public void displaySnackBar(boolean isConnected) {

        // A new presenter is created on every call; it places the status layout inside the view
        // with id gurudev_tour_layout.
        InsertSnackBarLayoutPresenter insertSnackBarLayout = new InsertSnackBarLayoutPresenter();
        insertSnackBarLayout.insertLayout(R.id.gurudev_tour_layout,this,isConnected);
    }
}
