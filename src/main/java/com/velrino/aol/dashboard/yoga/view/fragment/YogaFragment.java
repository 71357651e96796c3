/*
 * Dashboard screen that shows a shimmer placeholder while category data for id 8 loads, then a
 * vertical list of language groups, an auto-advancing banner pager with dot indicators and, when
 * present, a horizontal row of recently viewed items. The fragment is the CategoryPresenter's
 * view, so onShowLoadingView, onCategorySuccess and onCategoryFailed are where data enters. Banner
 * state is shared by setUpViewPager, addBottomDots and the timer through promoPayloads and
 * bannerlength, and the swipe timer started in intialiseUi is stopped in onDestroyView. Taps open
 * the see-all screens, passing ids as string extras.
 */
package com.velrino.aol.dashboard.yoga.view.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.BaseFragment;
import com.velrino.aol.dashboard.contentCategory.CategoryView;
import com.velrino.aol.dashboard.contentCategory.adapter.PromoAdapter;
import com.velrino.aol.dashboard.contentCategory.model.CategoryBanner;
import com.velrino.aol.dashboard.contentCategory.model.CategoryDataItems;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.contentCategory.model.ContentCategoryResponse;
import com.velrino.aol.dashboard.contentCategory.presenter.CategoryPresenter;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.dashboard.interfaces.UIinterface;
import com.velrino.aol.dashboard.yoga.adapter.YogaMultiLanguageAdapter;
import com.velrino.aol.dashboard.yoga.adapter.YogaMultiLanguageSubAdapterRecent;
import com.velrino.aol.dashboard.yoga.view.ui.SeeAllRecentVideoActivity;
import com.velrino.aol.dashboard.yoga.view.ui.SeeAllYogaActivityNew;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class YogaFragment extends BaseFragment implements UIinterface, CategoryView, YogaMultiLanguageAdapter.OnItemClickListenter {
    private final String TAG = YogaFragment.class.getSimpleName();

    /**
     * Banner count that the timer's runnable uses to wrap the page index. It is zero until
     * setUpViewPager runs, and with zero the runnable keeps selecting page 0.
     */
    private int bannerlength;

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;

    @BindView(R.id.meditate_fragment_rv_latest)
    RecyclerView recycler;

    View view;

    @BindView(R.id.meditate_fragment_vp_dashboard)
    ViewPager mViewPager;

    @BindView(R.id.meditate_fragment_layoutDots)
    LinearLayout mDotsLayout;

    @BindView(R.id.rv_recent)
    RecyclerView recyclerView;

    @BindView(R.id.tv_recentView)
    TextView tvRecentView;

    @BindView(R.id.ll_recent_more)
    LinearLayout llRecentMore;

    @BindView(R.id.recent_tv_seeall)
    TextView mRecentMore;

    private LinearLayoutManager mLinearLayoutManager;

    private FirebaseAnalytics mFirebaseAnalytics;
    private CategoryPresenter meditateAudioPresenter;

    private LinearLayoutManager mLinearRecentData;
    /**
     * Banners from the last successful response. This is null before then, and addBottomDots reads
     * its size, so dots can only be drawn after setUpViewPager has stored it.
     */
    private List<CategoryBanner> promoPayloads;

    private List<CategoryItemsList> recentDataList;

    /**
     * Factory used instead of the constructor; it attaches an empty arguments Bundle.
     */
    public static YogaFragment newInstance() {

        YogaFragment fragment = new YogaFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Marks this fragment as the selected one on the host and stores "dashboard" under
     * "navigateto" before returning false.
     */
    @Override
    public boolean onBackPressed() {
        hostActivityInterface.setSelectedFragment(YogaFragment.this);
        SharedPrefsHelper.getInstance().save("navigateto", "dashboard");
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Created in onCreate so it exists before onCreateView asks it for data; the fragment
        // itself is passed as the CategoryView that receives the results.
        meditateAudioPresenter = new CategoryPresenter(YogaFragment.this, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_meditate_new, container, false);
        ButterKnife.bind(this, view);
        // Results come back through the presenter's callbacks, which attach the adapters. 8 is the
        // same id that recentMore sends as the "enquiryid" extra.
        meditateAudioPresenter.getCategoryData(8);
        intialiseUi();
        // Static field on DashBoardActivity, set to 2 each time this view is created.
        DashBoardActivity.tabPosition = 2;
        return view;
    }

    /**
     * The layout managers are only built here. onCategorySuccess attaches them to their
     * RecyclerViews, so they must exist before that callback runs.
     */
    private void intialiseUi() {

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearRecentData = new LinearLayoutManager(getActivity());

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearRecentData.setOrientation(LinearLayoutManager.HORIZONTAL);


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int i, float v, int i1)
            {
            }

            @Override
            public void onPageSelected(int i)
            {
                // Every page change, whether from a swipe or from the timer, redraws the dots with
                // the new page highlighted.
                addBottomDots(i);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
        //set timer
        setTimer(mViewPager, 5);

    }

    /**
     * Opens the recent-videos list for id 8 with a slide-in animation.
     */
    @OnClick(R.id.recent_tv_seeall)
    void recentMore() {

        Intent seeall = new Intent(getActivity(), SeeAllRecentVideoActivity.class);
        seeall.putExtra("enquiryid", "8");
        startActivity(seeall, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }

    @Override
    public void onResume() {
        super.onResume();


        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);

        // Only shows a message when offline; the category request is not retried here.
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(getActivity(), "Check your internet connection!");
        }
    }


    /**
     * Rebuilds the whole indicator row on each call: one bullet per banner in the light colour,
     * then the bullet at currentPage is recoloured. For 3 banners and currentPage 1, three light
     * bullets are added and the second turns orange.
     */
    private void addBottomDots(int currentPage) {

        // This local shadows the field of the same name and is read from promoPayloads directly.
        int bannerlength = promoPayloads.size();

        TextView[] dots = new TextView[bannerlength];
        mDotsLayout.removeAllViews();
        for (int i = 0; i < bannerlength; i++) {
            // getActivity returns null once the fragment is detached, and no TextView is created
            // in that case.
            if (getActivity() != null) {
                dots[i] = new TextView(getActivity());
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(20);
                dots[i].setTextColor(getResources().getColor(R.color.very_light_pink));
                mDotsLayout.addView(dots[i]);

            }
        }

        if (bannerlength > 0) {
            // getResources throws IllegalStateException when the fragment is no longer attached;
            // that case is only logged.
            try {
                dots[currentPage].setTextColor(getResources().getColor(R.color.dusty_orange));
            }
            catch (IllegalStateException e) {
                Tracer.debug(TAG, e.getMessage());

            }

        }
    }

    /**
     * Stores the banners first, because addBottomDots and the timer read promoPayloads and
     * bannerlength. It then attaches a PromoAdapter and draws the dots for page 0.
     */
    private void setUpViewPager(List<CategoryBanner> promo) {

        promoPayloads = promo;
        bannerlength = promoPayloads.size();

        PromoAdapter promoAdapter = new PromoAdapter(getActivity(), promo);
        mViewPager.setAdapter(promoAdapter);
        mViewPager.setClipToPadding(true);
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);
        addBottomDots(0);

    }


    /**
     * Created with the fragment, so it is bound to the looper of the thread that constructs it.
     * The Timer thread posts through it instead of touching the pager directly.
     */
    private final Handler handler = new Handler();

    private Timer swipeTimer;


    /**
     * Auto-advances the pager: after a 500 ms delay and then every time seconds, the Timer thread
     * posts Update to the handler. Update keeps its own counter, independent of swipes, and wraps
     * it with bannerlength. With 3 banners it selects pages 0, 1 and 2, then the counter reaches 3
     * and restarts at 0. A timer left by an earlier call is cancelled first, so repeated calls do
     * not stack timers.
     */
    public void setTimer(final ViewPager myPager, int time) {

        final Runnable Update = new Runnable() {
            int currentPage = 0;

            public void run() {
                if (currentPage >= bannerlength) {
                    currentPage = 0;
                }
                myPager.setCurrentItem(currentPage++, true);
            }
        };
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, time * 1000);
    }


    @Override
    public void onDimIn() {
        Tracer.info(TAG, "onDimIN Called....");
    }

    @Override
    public void onDimOut() {
        Tracer.info(TAG, "onDimOut Called....");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stops the timer and clears pending Update posts before the views are released, so no tick
     * touches the pager after this point. intialiseUi starts a new timer when the view is
     * recreated.
     */
    @Override
    public void onDestroyView() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onShowLoadingView() {
        // Called when loading begins; both the success and the failure callbacks stop and hide the
        // shimmer again.
        mShimmerViewContainer.startShimmerAnimation();
    }

    /**
     * Fills the screen from a response. It stops and hides the shimmer, sets the vertical language
     * list and the banners, and shows the recent row only when the response has at least one
     * recently viewed item. A null response leaves everything except the shimmer untouched.
     */
    @Override
    public void onCategorySuccess(ContentCategoryResponse subcategoryResponse) {

        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);
            YogaMultiLanguageAdapter yogaMultiLanguageAdapter = new YogaMultiLanguageAdapter(this, subcategoryResponse.getData().getItems());
            recycler.setAdapter(yogaMultiLanguageAdapter);

            setUpViewPager(subcategoryResponse.getData().getBanners());


            if (subcategoryResponse.getData().getRecentViewedItems() != null && subcategoryResponse.getData().getRecentViewedItems().size() != 0) {

                recyclerView.setLayoutManager(mLinearRecentData);
                llRecentMore.setVisibility(View.VISIBLE);
                recentDataList = subcategoryResponse.getData().getRecentViewedItems();
                callAdapter(recentDataList);
            }
        }

    }

    @Override
    public void onCategoryFailed(ErrorResponse errorResponse) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);

        // A 401 status or the server's invalid-token message logs the user out. Because of the
        // short-circuit, the message is only compared when the status is not 401. Other failures
        // just end the shimmer.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }

    }

    /**
     * Opens the see-all list for one language group, passing its title plus its id and language id
     * converted to strings.
     */
    @Override
    public void OnSeeAllClick(CategoryDataItems multiLanguageVideoModel) {
        Intent seeall = new Intent(getActivity(), SeeAllYogaActivityNew.class);
        seeall.putExtra("language", multiLanguageVideoModel.getTitle());
        seeall.putExtra("enquiryid", String.valueOf(multiLanguageVideoModel.getId()));
        seeall.putExtra("language_id", String.valueOf(multiLanguageVideoModel.getLanguageId()));
        startActivity(seeall, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }

    /**
     * A new adapter is built on each call rather than updating an existing one.
     */
    private void callAdapter(List<CategoryItemsList> dataList) {
        YogaMultiLanguageSubAdapterRecent mAdapter = new YogaMultiLanguageSubAdapterRecent(this, dataList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public String getTagText() {
        return "YogaFragment";
    }


}
