/*
 * Shows the home dashboard: it inflates the layout, binds its views and starts a vertical list
 * whose adapter reads the shared homeListings list. On setup it runs a force-update check, asks
 * the splash presenter to refresh the splash image and asks the dashboard presenter for home data.
 * The presenters answer through the DashBoardView and SplashView callbacks here. Home data refills
 * the list and hides the shimmer placeholder. A failure hides the shimmer and may log the user
 * out. A splash response starts a download service for the image that matches the screen density.
 */
package com.velrino.aol.dashboard.home.view.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.BaseFragment;
import com.velrino.aol.dashboard.home.DashBoardView;
import com.velrino.aol.dashboard.home.model.HomeListing;
import com.velrino.aol.dashboard.home.model.HomeNewResponse;
import com.velrino.aol.dashboard.home.presenter.DashBoardPresenter;
import com.velrino.aol.dashboard.home.view.adapter.DashBoardNewMainAdapter;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.dashboard.interfaces.UIinterface;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.download_manager.splash_download.DownloadSplashFileService;
import com.velrino.aol.dynamic_splash.model.SplashResponse;
import com.velrino.aol.dynamic_splash.presenter.SplashPresenter;
import com.velrino.aol.dynamic_splash.view.SplashView;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.welcome_module.ForceUpdateChecker;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class DashBoardFragment extends BaseFragment implements UIinterface,
        DashBoardView, ForceUpdateChecker.OnUpdateNeededListener,
        SplashView {

    /**
     * Placeholder animation shown while home data loads; it is stopped and hidden on both success
     * and failure.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;

    @BindView(R.id.recyclerViewMain)
    RecyclerView recyclerViewMain;

    private FirebaseAnalytics mFirebaseAnalytics;

    private View view;

    private final String TAG = DashBoardFragment.class.getSimpleName();

    private DashBoardPresenter dashBoardPresenter;

    private DashBoardNewMainAdapter dashBoardNewMainAdapter;

    /**
     * One list instance is shared with the adapter; setData mutates it in place, so the adapter
     * must never be given a different list.
     */
    private ArrayList<HomeListing> homeListings = new ArrayList<>();

    private SplashPresenter splashPresenter;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static DashBoardFragment newInstance() {
        DashBoardFragment fragment = new DashBoardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tells the host that this fragment is now the selected one, then returns false.
     */
    @Override
    public boolean onBackPressed() {
        hostActivityInterface.setSelectedFragment(this);
        return false;
    }

    public DashBoardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics is obtained once per fragment instance and used in onResume to log the screen
        // view.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_dashboard_new, container, false);
        // Binding must happen before intialiseUi, because that method uses recyclerViewMain.
        ButterKnife.bind(this, view);
        // Resets the activity's static tab index to the first tab each time this view is created.
        DashBoardActivity.tabPosition = 0;
        intialiseUi();
        return view;
    }

    private void intialiseUi() {
        // Skips all setup when the fragment is not attached, since the presenters and metrics
        // below need getActivity().
        if (!isAdded())
            return;
        ForceUpdateChecker.with(getActivity()).onUpdateNeeded(this).check();

        dashBoardPresenter = new DashBoardPresenter(getActivity(), this);
        splashPresenter = new SplashPresenter(this);
        // Both network requests start before the adapter exists; their results arrive later
        // through the callbacks, which use the adapter.
        splashPresenter.updateAppSplash();
        dashBoardPresenter.getHomeDataNew();
        // The adapter receives the screen width in pixels, e.g. 1080 on a 1080-wide display, taken
        // from getDisplayWidth.
        dashBoardNewMainAdapter = new DashBoardNewMainAdapter(this, homeListings, getDisplayWidth());
        recyclerViewMain.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewMain.setAdapter(dashBoardNewMainAdapter);
        // Allows the list's size to change with its content.
        recyclerViewMain.setHasFixedSize(false);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen on every resume, so returning to this fragment counts as a new view.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG /* class override */);
        AnalyticsEventsAol.addFireBaseAnalyticsDashboardActivity(mFirebaseAnalytics, getString(R.string.dashboard_activity), TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Lets the presenter release its work before the view goes away; the null check covers a
        // view destroyed before intialiseUi created the presenter.
        if (dashBoardPresenter != null) dashBoardPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public String getTagText() {
        return "DashBoardFragment";
    }

    @Override
    public void onDimIn() {

    }

    @Override
    public void onDimOut() {

    }

    @Override
    public void onDashBoardSuccess(HomeNewResponse dashBoardModels) {
        setData(dashBoardModels);
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDashBoardFailed(ErrorResponse errorMessage) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        // Logs out when the status is 401 or the error text matches "Token is invalid" in any
        // case; in both cases the error message is still shown afterwards.
        if (errorMessage.getStatusCode() == 401 || errorMessage.getError().equalsIgnoreCase("Token is invalid"))
            Utilites.callLogoutFromApp(getActivity());
        Utilites.showMessageInApp(getActivity(), errorMessage.getError());
    }

    @Override
    public void onShowLoadingView() {
        // Only starts the animation; the container's visibility is changed only in the result
        // callbacks.
        mShimmerViewContainer.startShimmerAnimation();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onUpdateNeeded(final String updateUrl) {
        // The dialog cannot be cancelled and has only an Update button, so the user can leave it
        // only by opening the store link.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                .setTitle("Update available")
                .setMessage("Please update to the latest version on Google Play.")
                .setCancelable(false)
                .setPositiveButton("Update",
                        (dialog, which) -> redirectStore(updateUrl)).show();
    }

    private void redirectStore(final String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        // NEW_TASK opens the link in its own task, separate from the app's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onSplashCallSuccess(SplashResponse splashResponse) {
        try {
            // Requests home data again whenever a splash response arrives, on top of the request
            // made during setup.
            dashBoardPresenter.getHomeDataNew();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Picks the image URL by exact density bucket. Densities 400, 420 and 440 use the
            // xhdpi image, e.g. a 420 dpi screen calls getImg_src_xhpdi. Any value without a case,
            // e.g. DENSITY_560 or DENSITY_TV, falls through to the xxxhdpi image.
            switch (displayMetrics.densityDpi) {
                case DisplayMetrics.DENSITY_LOW:
                    callDownloadService(splashResponse.getData().getImg_src_ldpi());
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    callDownloadService(splashResponse.getData().getImg_src_mdpi());
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    callDownloadService(splashResponse.getData().getImg_src_hdpi());
                    break;
                case DisplayMetrics.DENSITY_400:
                case DisplayMetrics.DENSITY_420:
                case DisplayMetrics.DENSITY_440:
                case DisplayMetrics.DENSITY_XHIGH:
                    callDownloadService(splashResponse.getData().getImg_src_xhpdi());
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    callDownloadService(splashResponse.getData().getImg_src_xxhdpi());
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    callDownloadService(splashResponse.getData().getImg_src_xxxhdpi());
                    break;
                default:
                    callDownloadService(splashResponse.getData().getImg_src_xxxhdpi());
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onSplashCallFailed(com.velrino.aol.ErrorModel.ErrorResponse errorResponse) {

    }

    /**
     * Passes the chosen URL to the download service under the "splash_data_object" key. Any error
     * while starting the service is printed and not rethrown.
     */
    private void callDownloadService(String url) {
        try {
            Intent intent = new Intent(getContext(), DownloadSplashFileService.class);
            intent.putExtra("splash_data_object", url);
            getContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(HomeNewResponse homeNewResponse) {
        // Clearing before adding replaces the list contents, so a repeated fetch does not append
        // duplicate rows.
        homeListings.clear();
        homeListings.addAll(homeNewResponse.getData());
        dashBoardNewMainAdapter.notifyDataSetChanged();
    }

    public int getDisplayWidth() {
        // Reads the default display's metrics through the activity, so getActivity() must be
        // non-null when this is called.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

}
