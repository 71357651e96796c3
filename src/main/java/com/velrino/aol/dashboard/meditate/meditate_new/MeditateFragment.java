/*
 * Shows the meditate screen: a promo banner pager with page dots that advances on its own, a
 * vertical list of content groups, and an optional horizontal row of recently viewed items.
 * onCreateView binds the views with ButterKnife, asks CategoryPresenter for category data with the
 * argument 2, and starts the banner timer. The presenter reports back through the loading, success
 * and failure callbacks below. The success callback fills both lists and sets up the pager, which
 * sets bannerlength and promoPayloads; the timer and the dot row read those fields. onDestroyView
 * stops the timer and clears its Handler.
 */
package com.velrino.aol.dashboard.meditate.meditate_new;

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

/**
 * Serves as the presenter's callback target and as the listener for the content-group adapter's
 * See all action.
 */
public class MeditateFragment extends BaseFragment implements UIinterface, CategoryView, MultiLanguageAdapter.OnItemClickListenter {
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.meditate_fragment_rv_latest)
    RecyclerView recycler;

    @BindView(R.id.ll_recent_more)
    LinearLayout llRecentMore;

    @BindView(R.id.recent_tv_seeall)
    TextView mRecentMore;

    View view;
    private final String TAG = MeditateFragment.class.getSimpleName();
    private CategoryPresenter meditateAudioPresenter;
    private LinearLayoutManager mLinearLayoutManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Banner list from the latest response; addBottomDots sizes the dot row from it, so it must be
     * set before any page change redraws the dots.
     */
    private List<CategoryBanner> promoPayloads;
    /**
     * Banner count the timer's Runnable uses to wrap back to page 0; while it is still 0, each
     * tick resets the counter and requests page 0.
     */
    private int bannerlength;
    private Timer bannerTimer;
    /**
     * Bound to the looper of the thread that creates the fragment; the Timer's own thread posts
     * page changes through it, so the pager is only changed on that looper's thread.
     */
    final Handler handler = new Handler();
    private List<CategoryItemsList> recentDataList;

    @BindView(R.id.rv_recent)
    RecyclerView recyclerView;

    @BindView(R.id.tv_recentView)
    TextView tvRecentView;

    private LinearLayoutManager mLinearRecentData;

    public MeditateFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for fragments made here.
     */
    public static MeditateFragment newInstance() {
        MeditateFragment fragment = new MeditateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Marks this fragment as selected in the host and saves "dashboard" under "navigateto" before
     * returning false.
     */
    @Override
    public boolean onBackPressed() {
        hostActivityInterface.setSelectedFragment(this);
        SharedPrefsHelper.getInstance().save("navigateto", "dashboard");
        return false;
    }

    /**
     * The presenter is built here because onCreateView calls it right away.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        meditateAudioPresenter = new CategoryPresenter(this, getActivity());
    }


    @BindView(R.id.meditate_fragment_layoutDots)
    LinearLayout mDotsLayout;
    @BindView(R.id.meditate_fragment_vp_dashboard)
    ViewPager mViewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.activity_meditate_new, container, false);
        ButterKnife.bind(this, view);

        // Requested after binding, because the presenter's callbacks write into the views bound
        // just above.
        meditateAudioPresenter.getCategoryData(2);
        intialiseUi(view);

        // Records on the host activity that tab position 1 is now showing.
        DashBoardActivity.tabPosition = 1;
        return view;
    }


    /**
     * Prepares a vertical layout manager for the content groups and a horizontal one for the
     * recent row; both are attached only in onCategorySuccess. It also redraws the dots on every
     * page change and starts the five-second auto-advance.
     */
    private void intialiseUi(View view) {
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
        // The timer starts before any banners exist; until setUpViewPager sets bannerlength, every
        // tick requests page 0.
        setTimer(mViewPager, 5);
    }

    /**
     * Opens the full recently viewed list with enquiryid "2" and a slide-in-from-right transition.
     */
    @OnClick(R.id.recent_tv_seeall)
    void recentMore() {
        Intent intent = new Intent(getActivity(), SeeAllRecentAudioActivity.class);
        intent.putExtra("enquiryid", "2");
        startActivity(intent,
                ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }

    @Override
    public void onResume() {
        super.onResume();

        //google analytics
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        // Only warns the user; the category request was already sent from onCreateView whatever
        // the connection state.
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(getActivity(), "Check your internet connection!");
        }

    }

    /**
     * Rebuilds the dot row from scratch on every call: one bullet per banner in the light colour,
     * then the dot at position is recoloured. For example, with 3 banners and position 1, three
     * dots are added and the middle one is highlighted.
     */
    private void addBottomDots(int position) {
        TextView[] dots = new TextView[promoPayloads.size()];

        mDotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            if (getActivity() != null) {
                dots[i] = new TextView(getActivity());
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(20);
                dots[i].setTextColor(getResources().getColor(R.color.very_light_pink));
                mDotsLayout.addView(dots[i]);
            }
        }
        // With no banners there are no dots, so the highlight step is skipped. getResources throws
        // IllegalStateException once the fragment is detached, and that case is only logged.
        if (dots.length > 0) {
            try {
                dots[position].setTextColor(getResources().getColor(R.color.dusty_orange));
            } catch (IllegalStateException e) {
                Tracer.debug(TAG, e.getMessage());
            }
        }
    }

    /* Sets up the promo banner pager and its dots
     * */
    private void setUpViewPager(List<CategoryBanner> promo) {
        // The count and list are stored before the adapter and the dots are set up, so the timer
        // and addBottomDots see the new banners.
        bannerlength = promo.size();
        promoPayloads = promo;
        PromoAdapter myCustomPagerAdapter = new PromoAdapter(getActivity(), promoPayloads);
        mViewPager.setAdapter(myCustomPagerAdapter);

        // Side padding plus a 20-pixel page margin leave a gap around each banner page.
        mViewPager.setClipToPadding(true);
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);

        // Draws the dots for the first page; the page-change listener redraws them for later
        // pages.
        addBottomDots(0);
    }

    /**
     * Schedules a java.util.Timer that first fires after 500 ms and then every time seconds (5
     * gives 5000 ms). Each tick posts Update to handler, because the Timer runs on its own thread.
     * Update keeps its own counter: with 3 banners it shows pages 0, 1 and 2, then wraps to 0. The
     * counter ignores swipes, so the next tick still moves to the counter's page.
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
        bannerTimer = new Timer();
        bannerTimer.schedule(new TimerTask() {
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
     * Cancels the timer and removes queued posts before the views are released, so no pending
     * Update reaches the pager afterwards. A recreated view starts a new timer through
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onShowLoadingView() {
        mShimmerViewContainer.startShimmerAnimation();
    }

    /**
     * Hides the shimmer, then fills the group list and the banner pager. The recent row and its
     * See all header appear only when at least one recently viewed item came back.
     */
    @Override
    public void onCategorySuccess(ContentCategoryResponse subcategoryResponse) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);
            recycler.setAdapter(new MultiLanguageAdapter(this, subcategoryResponse.getData().getItems()));

            setUpViewPager(subcategoryResponse.getData().getBanners());

            if (subcategoryResponse.getData().getRecentViewedItems() != null && subcategoryResponse.getData().getRecentViewedItems().size() != 0) {

                recyclerView.setLayoutManager(mLinearRecentData);
                llRecentMore.setVisibility(View.VISIBLE);
                recentDataList = subcategoryResponse.getData().getRecentViewedItems();
                callAdapter(recentDataList);
            }
        }
    }

    /**
     * A 401 status or the error text "Token is invalid" (case ignored) logs the user out through
     * Utilites; any other error only hides the shimmer.
     */
    @Override
    public void onCategoryFailed(ErrorResponse errorResponse) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);

        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }


    private void callAdapter(List<CategoryItemsList> recentData) {
        recyclerView.setAdapter(new AudioRecentAdapter(MeditateFragment.this, recentData));
    }


    /**
     * Opens the full list for one content group, passing its title, id and language id as strings.
     */
    @Override
    public void OnSeeAllClick(int position, CategoryDataItems multiLanguageAudioModel) {
        Intent intent = new Intent(getActivity(), SeeAllAudioActivity.class);
        intent.putExtra("language", multiLanguageAudioModel.getTitle());
        intent.putExtra("enquiryid", String.valueOf(multiLanguageAudioModel.getId()));
        intent.putExtra("language_id", String.valueOf(multiLanguageAudioModel.getLanguageId()));
        startActivity(intent,
                ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }


    @Override
    public String getTagText() {
        return "MeditateFragment";
    }
}
