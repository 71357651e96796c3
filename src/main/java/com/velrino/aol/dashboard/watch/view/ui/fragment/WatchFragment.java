/*
 * Shows a content category screen: an auto-advancing banner pager with a row of page dots, a
 * vertical list of item groups and, when present, a horizontal row of recently viewed items. Each
 * onResume asks the CategoryPresenter for category data with id 3, and the presenter answers
 * through the CategoryView callbacks. onShowLoadingView starts a shimmer placeholder, and
 * onCategorySuccess or onCategoryFailed stops and hides it. A successful response feeds the item
 * adapters and setUpViewPager, which stores the banners in fields that the dot builder and the
 * swipe timer read. The timer is started when the view is created and cancelled in onDestroyView,
 * and it changes pages by posting to a handler.
 */
package com.velrino.aol.dashboard.watch.view.ui.fragment;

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

/**
 * Serves as its own item-click listener, so the group adapter built in onCategorySuccess calls
 * back into OnSeeAllClick.
 */
public class WatchFragment extends BaseFragment implements UIinterface, CategoryView, YogaMultiLanguageAdapter.OnItemClickListenter {


    @BindView(R.id.meditate_fragment_rv_latest)
    RecyclerView recycler;
    @BindView(R.id.meditate_fragment_vp_dashboard)
    ViewPager mViewPager;
    @BindView(R.id.meditate_fragment_layoutDots)
    LinearLayout mDotsLayout;
    View view;
    /**
     * Used both as the log tag and as the screen name and class reported to Firebase in onResume.
     */
    private final String TAG = WatchFragment.class.getSimpleName();
    @BindView(R.id.rv_recent)
    RecyclerView recyclerView;
    @BindView(R.id.tv_recentView)
    TextView tvRecentView;
    @BindView(R.id. ll_recent_more)
    LinearLayout llRecentMore;
    @BindView(R.id.recent_tv_seeall)
    TextView mRecentMore;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Horizontal manager for the recent row, while mLinearLayoutManager is vertical for the main
     * list; both are created in intialiseUi and attached only in onCategorySuccess.
     */
    private LinearLayoutManager mLinearRecentData;
    private LinearLayoutManager mLinearLayoutManager;
    private CategoryPresenter meditateAudioPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private List<CategoryItemsList> recentDataList;
    /**
     * Set only by setUpViewPager; addBottomDots sizes its dot row from this list, so the dot count
     * always follows the latest banner set.
     */
    private List<CategoryBanner> promoPayloads;

    @Override
    public boolean onBackPressed() {
        // Registers this fragment as the selected one with the host and records "dashboard" under
        // the "navigateto" preference key before returning false.
        hostActivityInterface.setSelectedFragment(this);
        SharedPrefsHelper.getInstance().save("navigateto","dashboard");
        return false;
    }

    public static WatchFragment newInstance() {
        WatchFragment fragment = new WatchFragment();
        // The arguments bundle is empty; it only gives the fragment a non-null arguments object.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The presenter receives this fragment as its CategoryView, which is how its results reach
        // onShowLoadingView, onCategorySuccess and onCategoryFailed.
        meditateAudioPresenter = new CategoryPresenter(this, getActivity());


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_meditate_new, container, false);
        // Binding must come before intialiseUi, which calls methods on mViewPager and would
        // otherwise act on a null field.
        ButterKnife.bind(this, view);

        intialiseUi();
        // Written every time the view is created, so the static tab index is reset to 2 whenever
        // this screen is rebuilt.
        DashBoardActivity.tabPosition = 2;
        return view;
    }

    private void intialiseUi() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearRecentData = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearRecentData.setOrientation(LinearLayoutManager.HORIZONTAL);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the banner auto-swipe with a 5-second interval; it runs before any banners
        // arrive, when bannerlength is still 0.
        setTimer(mViewPager, 5);
    }

    @OnClick(R.id.recent_tv_seeall)
    void recentMore() {
        Intent intent = new Intent(getActivity(), SeeAllRecentVideoActivity.class);
        // Passes the id as the string "3", the same value onResume requests as the int 3.
        intent.putExtra("enquiryid", "3");
        startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }

    @Override
    public void onResume() {

        super.onResume();
        Log.i("MYAPP", this + " Resumed");

        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);

        // Runs on every resume, so returning to the screen refetches the lists and rebuilds the
        // adapters and pager.
        meditateAudioPresenter.getCategoryData(3);
        // The connectivity check only shows a message, and the request above has already been
        // issued.
        if (!Utilites.isConnected())
            Utilites.showMessageInApp(getActivity(), "Check your internet connection!");
    }

    /**
     * Rebuilds the whole dot row on each call: every dot is first drawn in the inactive colour,
     * then only the dot at currentPage is recoloured as active.
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[promoPayloads.size()];
        int colorsActive = R.color.dusty_orange;
        int colorsInactive = R.color.very_light_pink;

        mDotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            // While the fragment is detached, no dot views are created or added.
            if (getActivity() != null) {

                dots[i] = new TextView(getActivity());
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(20);
                dots[i].setTextColor(getResources().getColor(colorsInactive));
                mDotsLayout.addView(dots[i]);
            }
        }

        if (dots.length > 0) {
            // getResources throws IllegalStateException when the fragment has no context; that
            // case is logged instead of crashing.
            try {
                dots[currentPage].setTextColor(getResources().getColor(colorsActive));
            } catch (IllegalStateException e) {
                Tracer.debug(TAG, e.getMessage());
            }
        }
    }

    /**
     * Banner count read by the timer's runnable to know when to wrap back to page 0.
     */
    private int bannerlength;

    private void setUpViewPager(List<CategoryBanner> promo) {
        promoPayloads = promo;
        bannerlength = promo.size();
       PromoAdapter mViewPagerAdapter = new PromoAdapter(getActivity(), promoPayloads);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setClipToPadding(true);
        // Padding and page margin are in pixels, so neighbouring pages show 20 px of spacing
        // regardless of screen density.
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);

        // The first banner's dot starts highlighted; later pages are highlighted by the
        // onPageSelected listener.
        addBottomDots(0);
    }

    /**
     * Created with the fragment, so it posts to the looper of the thread that constructed the
     * fragment; onDestroyView clears its queue.
     */
    private final android.os.Handler handler = new android.os.Handler();

    /**
     * Held so onDestroyView can cancel it; each onCreateView replaces it with a fresh timer.
     */
    private Timer swipeTimer;

    // Auto-advances the banner pager every `time` seconds, wrapping back to the first page.
    private void setTimer(final ViewPager myPager, int time) {
        final Runnable Update = new Runnable() {
            // The counter lives in the runnable and persists across runs: with 3 banners,
            // successive runs show pages 0, 1, 2, then reset to 0.
            int currentPage = 0;

            public void run() {
                if (currentPage >= bannerlength) {
                    currentPage = 0;
                }
                // Post-increment shows the current page and then advances the counter, so the
                // first run re-selects page 0.
                myPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();


        // The first tick comes after 500 ms, then one every time*1000 ms, which is 5000 ms for the
        // value passed from intialiseUi.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own background thread, so the page change is
                // posted to the handler instead of touching the ViewPager here.
                handler.post(Update);
            }
        }, 500, time * 1000);
    }

    @Override
    public String getTagText() {
        return "WatchFragment";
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
    public void onDestroyView() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        // Drops any Update posts still queued, so no page change reaches the pager after its view
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onShowLoadingView() {
        mShimmerViewContainer.startShimmerAnimation();

    }

    @Override
    public void onCategorySuccess(ContentCategoryResponse subcategoryResponse) {
        // The shimmer is stopped and hidden before the null check, so even a null response clears
        // the loading placeholder.
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);
            recycler.setAdapter(new YogaMultiLanguageAdapter(this, subcategoryResponse.getData().getItems()));
            // setUpViewPager replaces promoPayloads and bannerlength, which changes both the dot
            // count and the timer's wrap point.
            setUpViewPager(subcategoryResponse.getData().getBanners());
            // The recent section is filled only for a non-null, non-empty list; otherwise the
            // visibility of llRecentMore is left as it is.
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
        // A 401 status code or the error text "Token is invalid", in any letter case, logs the
        // user out; any other failure only hides the shimmer.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());

        }
    }

    private void callAdapter(List<CategoryItemsList> recentData) {
        // A new adapter is created on each call, which onCategorySuccess makes on every successful
        // load.
        YogaMultiLanguageSubAdapterRecent yogaMultiLanguageSubAdapter = new YogaMultiLanguageSubAdapterRecent(this, recentData);
        recyclerView.setAdapter(yogaMultiLanguageSubAdapter);
    }

    @Override
    public void OnSeeAllClick(CategoryDataItems multiLanguageVideoModel) {
        // Forwards the group's title, id and language id, with both numbers converted to strings.
        Intent intent = new Intent(getActivity(), SeeAllYogaActivityNew.class);
        intent.putExtra("language", multiLanguageVideoModel.getTitle());
        intent.putExtra("enquiryid", String.valueOf(multiLanguageVideoModel.getId()));
        intent.putExtra("language_id", String.valueOf(multiLanguageVideoModel.getLanguageId()));
        startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }
}
