/*
 * Shows the podcast screen: a vertical list of content categories, an auto-advancing banner pager
 * with dot indicators and a horizontal strip of recently viewed items, all filled from one
 * presenter request for category 16. onCreateView binds the views, issues the request and then
 * builds the layout managers, pager listener and swipe timer. The presenter answers through
 * onShowLoadingView, onCategorySuccess or onCategoryFailed. bannerlength and promoPayloads, set
 * when banners arrive, are shared by the timer and the dot drawing. onDestroyView stops the timer
 * and drops its queued ticks.
 */
package com.velrino.aol.dashboard.listen.view.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.velrino.aol.dashboard.contentCategory.adapter.AudioRecentAdapter;
import com.velrino.aol.dashboard.contentCategory.adapter.MultiLanguageAdapter;
import com.velrino.aol.dashboard.contentCategory.adapter.PromoAdapter;
import com.velrino.aol.dashboard.contentCategory.model.CategoryBanner;
import com.velrino.aol.dashboard.contentCategory.model.CategoryDataItems;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.contentCategory.model.ContentCategoryResponse;
import com.velrino.aol.dashboard.contentCategory.presenter.CategoryPresenter;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.dashboard.interfaces.UIinterface;
import com.velrino.aol.dashboard.listen.view.SeeAllAudioActivity;
import com.velrino.aol.dashboard.listen.view.SeeAllRecentAudioActivity;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PodcastFragment extends BaseFragment implements UIinterface, CategoryView, MultiLanguageAdapter.OnItemClickListenter {
    /**
     * Used as the screen name and class name reported to Firebase Analytics in onResume, and as
     * the tag for Tracer logging.
     */
    private final String TAG = PodcastFragment.class.getSimpleName();
    View view;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.meditate_fragment_rv_latest)
    RecyclerView recycler;

    private FirebaseAnalytics mFirebaseAnalytics;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearRecentData;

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


    /**
     * Timer ticks run on the Timer's own thread, so each tick is posted through this Handler to
     * reach the looper of the thread that built the fragment before touching the pager.
     */
    private final Handler handler = new Handler();
    private Timer swipeTimer;
    private CategoryPresenter meditateAudioPresenter;
    private List<CategoryBanner> promoPayloads;
    /**
     * Upper bound for the timer's page counter; it stays 0 until setUpViewPager runs, so before
     * banners load every tick resets the counter and selects page 0.
     */
    private int bannerlength;
    private List<CategoryItemsList> recentDataList;


    public static PodcastFragment newInstance() {
        PodcastFragment f = new PodcastFragment();
        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }

    @Override
    public boolean onBackPressed() {
        // Registers this fragment as the host's selected fragment and saves "dashboard" under the
        // "navigateto" preference key.
        hostActivityInterface.setSelectedFragment(PodcastFragment.this);
        SharedPrefsHelper.getInstance().save("navigateto", "dashboard");
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Built in onCreate so it already exists when onCreateView requests data.
        meditateAudioPresenter = new CategoryPresenter(this, getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_meditate_new, container, false);
        ButterKnife.bind(this, view);
        // The request uses category 16, the same id that recentMore sends as "enquiryid"; its
        // results arrive in onCategorySuccess or onCategoryFailed, which use the layout managers
        // created in intialiseUi.
        meditateAudioPresenter.getCategoryData(16);
        intialiseUi(view);

        // Records this screen as tab 1 in DashBoardActivity's static field.
        DashBoardActivity.tabPosition = 1;
        Log.i("MYTAG", "Podcast Fragment");

        return view;
    }

    private void intialiseUi(View view) {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearRecentData = new LinearLayoutManager(getActivity());

        // The vertical manager serves the category list and the horizontal one serves the
        // recent-items strip.
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLinearRecentData.setOrientation(RecyclerView.HORIZONTAL);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page change rebuilds the dots so the selected page's dot is highlighted.
                addBottomDots(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Auto-advance every 5 seconds, with the first tick 500 ms after setup.
        setTimer(mViewPager, 5);

    }

    @OnClick(R.id.recent_tv_seeall)
    void recentMore() {
        Intent seeAll = new Intent(getActivity(), SeeAllRecentAudioActivity.class);
        seeAll.putExtra("enquiryid", "16");
        startActivity(seeAll,
                ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        // On every resume it only shows an in-app notice when offline; loading is not blocked.
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(getActivity(), "Check your internet connection!");
        }
    }

    /**
     * Every call clears and recreates one bullet per banner, all light pink, then recolours the
     * current one; with 3 banners and page 1, dots 0 and 2 stay pink and dot 1 turns orange.
     */
    private void addBottomDots(int currentPage) {
        int dotsCount = promoPayloads.size();
        TextView[] dots = new TextView[dotsCount];

        mDotsLayout.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            if (getActivity() != null) {
                dots[i] = new TextView(getActivity());
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(20);
                dots[i].setTextColor(getResources().getColor(R.color.very_light_pink));
                mDotsLayout.addView(dots[i]);
            }
        }
        // getResources throws IllegalStateException when the fragment is not attached to a
        // context; that case is logged instead of propagated.
        if (dotsCount > 0) {
            try {
                dots[currentPage].setTextColor(getResources().getColor(R.color.dusty_orange));
            }catch (IllegalStateException e){
                Tracer.debug(TAG,e.getMessage());
            }
        }
    }

    /**
     * Stores the banner list and its size for the dot drawing and the timer, installs the adapter
     * and draws the initial dots for page 0; padding and margin values are in pixels.
     */
    private void setUpViewPager(List<CategoryBanner> promo) {
        promoPayloads = promo;
        bannerlength = promo.size();
        PromoAdapter adapter = new PromoAdapter(getActivity(), promoPayloads);
        mViewPager.setAdapter(adapter);
        mViewPager.setClipToPadding(true);
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);
        addBottomDots(0);

    }

    // Advances the banner pager every "time" seconds, wrapping back to the first page.
    private void setTimer(final ViewPager myPager, int time) {
        // The runnable keeps its own counter across ticks and post-increments it after use; with
        // bannerlength 3 the ticks select pages 0, 1, 2, then the counter hits 3, resets and
        // selects 0 again.
        final Runnable Update = new Runnable() {
            int currentPage = 0;

            public void run() {
                if (currentPage >= bannerlength) {
                    currentPage = 0;
                }
                myPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The period is 1000 * time ms, so a time of 5 gives 5000 ms between ticks.
        swipeTimer.schedule(new TimerTask() {

            public void run() {
                handler.post(Update);
            }
        }, 500, 1000 * time);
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

    @Override
    public void onDestroyView() {
        // Cancelling the timer and then removing every queued Handler message ensures no pending
        // tick moves a pager whose view is gone; nulling the field keeps a repeated call harmless,
        // and onCreateView builds a fresh timer if the view is recreated.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    @Override
    public void onShowLoadingView() {

        mShimmerViewContainer.startShimmerAnimation();

    }


    @Override
    public void onCategorySuccess(ContentCategoryResponse subcategoryResponse) {
        Log.i("MYTAG", "Podcast Loaded");


        // The shimmer is stopped and hidden before the null check, so it disappears even for a
        // null response.
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);

        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);
            MultiLanguageAdapter contentCategoryAdapter = new MultiLanguageAdapter(this, subcategoryResponse.getData().getItems());
            recycler.setAdapter(contentCategoryAdapter);

            //setup promo carousel
            setUpViewPager(subcategoryResponse.getData().getBanners());
            // The recent section is filled only for a non-empty list; otherwise llRecentMore and
            // the strip keep their layout-defined visibility.
            if (subcategoryResponse.getData().getRecentViewedItems() != null && subcategoryResponse.getData().getRecentViewedItems().size() != 0) {
                recyclerView.setLayoutManager(mLinearRecentData);
                llRecentMore.setVisibility(View.VISIBLE);
                recentDataList = subcategoryResponse.getData().getRecentViewedItems();
                // With fewer than 3 recent items the see-all link is hidden: 2 items hide it, 3 or
                // more leave it as the layout set it; the code never makes it visible again.
                if (recentDataList.size() < 3) {
                    mRecentMore.setVisibility(View.GONE);
                }
                callAdapter(recentDataList);
            }
        }


    }

    @Override
    public void onCategoryFailed(ErrorResponse errorResponse) {

        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);

        Log.e("catehory", errorResponse.getError());
        // A 401 status or the error text "Token is invalid" in any letter case logs the user out
        // of the app.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public String getTagText() {
        return "PodcasrFragment";
    }

    private void callAdapter(List<CategoryItemsList> recentData) {

        // The fragment itself is passed to the adapter as its first argument.
        AudioRecentAdapter audioRecentAdapter = new AudioRecentAdapter(this, recentData);
        recyclerView.setAdapter(audioRecentAdapter);
    }


    @Override
    public void OnSeeAllClick(int position, CategoryDataItems multiLanguageAudioModel) {
        Intent seeAll = new Intent(getActivity(), SeeAllAudioActivity.class);
        seeAll.putExtra("language", multiLanguageAudioModel.getTitle());
        seeAll.putExtra("enquiryid", String.valueOf(multiLanguageAudioModel.getId()));
        seeAll.putExtra("isPodcast", true);
        seeAll.putExtra("language_id", String.valueOf(multiLanguageAudioModel.getLanguageId()));
        startActivity(seeAll,
                ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }

}
