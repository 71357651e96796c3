/*
 * Shows one content category screen. When its view is created it asks CategoryPresenter for
 * category 9, and the presenter answers through the CategoryView callbacks. On success it fills a
 * vertical list of language groups, a banner ViewPager with page dots and, when there are any, a
 * horizontal row of recently viewed items. A Timer moves the banner pager forward every five
 * seconds by posting to a Handler, and each page change redraws the dots. The see-all links open
 * list activities with ids passed as string extras, and a failure caused by an invalid token logs
 * the user out.
 */
package com.velrino.aol.dashboard.think.view.fragment;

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

import androidx.annotation.NonNull;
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

public class TalksFragment extends BaseFragment implements UIinterface, CategoryView, MultiLanguageAdapter.OnItemClickListenter {

    /**
     * Used both as the log tag and as the screen name and class sent to Firebase Analytics in
     * onResume.
     */
    private final String TAG = TalksFragment.class.getSimpleName();

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    View view;
    @BindView(R.id.meditate_fragment_layoutDots)
    LinearLayout mDotsLayout;
    @BindView(R.id.meditate_fragment_rv_latest)
    RecyclerView recycler;
    @BindView(R.id.meditate_fragment_vp_dashboard)
    ViewPager mViewPager;
    @BindView(R.id.rv_recent)
    RecyclerView recyclerView;
    @BindView(R.id.tv_recentView)
    TextView tvRecentView;
    @BindView(R.id.ll_recent_more)
    LinearLayout llRecentMore;
    @BindView(R.id.recent_tv_seeall)
    TextView mRecentMore;
    private CategoryPresenter meditateAudioPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearRecentData;
    private List<CategoryBanner> promoPayloads;
    private List<CategoryItemsList> recentDataList;
    /**
     * Read by the auto-swipe Runnable in setTimer on every tick; it stays 0 until
     * onCategorySuccess supplies the banners.
     */
    private int bannerlength;   //length of slider items
    /**
     * Created along with the fragment, so it posts Runnables to the looper of the thread that
     * built the fragment, not to the Timer's background thread.
     */
    private final Handler handler = new Handler();
    /**
     * Held so onDestroyView can cancel the repeating task; null once cancelled.
     */
    private Timer swipeTimer;

    /**
     * The arguments Bundle is empty; it exists only so getArguments is not null.
     */
    public static TalksFragment newInstance() {
        TalksFragment fragment = new TalksFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Marks this fragment as the selected one on the host and stores "navigateto" =
        // "dashboard" in shared prefs before returning false to the caller.
        hostActivityInterface.setSelectedFragment(this);
        SharedPrefsHelper.getInstance().save("navigateto", "dashboard");
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance( getActivity() );
        // Built in onCreate so it already exists when onCreateView calls getCategoryData.
        meditateAudioPresenter = new CategoryPresenter(this, getActivity());
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_meditate_new, container, false);
        ButterKnife.bind(this, view);
        // The answer comes back later through onCategorySuccess or onCategoryFailed, which use the
        // views bound on the line above.
        meditateAudioPresenter.getCategoryData(9);
        intialiseUi(view);
        // Static field on the activity, so the value is shared by every DashBoardActivity rather
        // than kept per instance.
        DashBoardActivity.tabPosition = 1;
        return view;
    }


    /**
     * The two layout managers are only created here; they are attached to their RecyclerViews in
     * onCategorySuccess, once there is data to show.
     */
    private void intialiseUi(View view) {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearRecentData = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLinearRecentData.setOrientation(RecyclerView.HORIZONTAL);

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
        // The timer starts before any banners exist. While bannerlength is 0, every tick resets
        // the page to 0.
        setTimer(mViewPager, 5);
    }

    @OnClick(R.id.recent_tv_seeall)
    void recentMore() {
        Intent intent = new Intent(getActivity() , SeeAllRecentAudioActivity.class);
        // The same category id that onCreateView requests, passed as a String extra.
        intent.putExtra("enquiryid", "9");
        startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        // Only warns the user; the category request has already been made in onCreateView.
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(getActivity(), "Check your internet connection!");
        }
    }

    /**
     * Rebuilds every dot from scratch on each call: one TextView per banner, all light pink, then
     * the one at currentPage turns dusty orange. With 4 banners and currentPage 2, the third dot
     * is highlighted.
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
        // With no banners, dots is empty and there is no index to highlight, so this step is
        // skipped.
        if (dots.length > 0) {
            // getResources throws IllegalStateException when the fragment is no longer attached;
            // that case is only logged.
            try {
                dots[currentPage].setTextColor(getResources().getColor(R.color.dusty_orange));
            } catch (IllegalStateException ise) {
                Tracer.debug(TAG, ise.getMessage());
            }
        }
    }

    /**
     * Keeps the list for addBottomDots and its size for the auto-swipe Runnable, so both must be
     * set before the pager starts paging through real banners.
     */
    private void setUpViewPager(List<CategoryBanner> promoPayloads) {
        this.promoPayloads = promoPayloads;
        bannerlength = promoPayloads.size();
        PromoAdapter promoAdapter = new PromoAdapter(getActivity(), this.promoPayloads);
        mViewPager.setAdapter(promoAdapter);
        mViewPager.setClipToPadding(true);
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);
        // onPageSelected does not fire for the first page, so page 0's dots are drawn here.
        addBottomDots(0);
    }

    /**
     * A Timer fires on a background thread, so each tick only posts Update to the handler, and the
     * ViewPager is then changed on the handler's thread.
     */
    private void setTimer(final ViewPager myPager, int timeInSec) {
        final Runnable Update = new Runnable() {
            // Lives in the Runnable, so the swipe position persists across ticks.
            int currentPage = 0;
            public void run() {
                if (currentPage >= bannerlength) {
                    currentPage = 0;
                }
                // Post-increment shows currentPage and then moves on. With 3 banners the pages go
                // 0, 1, 2; the next tick sees 3 >= 3 and starts again at 0.
                myPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The first tick comes after 500 ms, then one every timeInSec * 1000 ms (5000 ms for the
        // call in intialiseUi).
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, timeInSec * 1000);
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
        // Stops further ticks, then drops any Update already posted, so nothing touches the pager
        // after its view is torn down.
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
    public String getTagText() {
        return "TalksFragment";
    }

    @Override
    public void onCategorySuccess(ContentCategoryResponse subcategoryResponse) {
        // Runs before the null check, so the loading shimmer is hidden even when the response is
        // null.
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);
            // Passing this makes OnSeeAllClick the adapter's click callback.
            recycler.setAdapter(new MultiLanguageAdapter(this, subcategoryResponse.getData().getItems()));
            setUpViewPager(subcategoryResponse.getData().getBanners());
            // The recent row and its see-all are shown only when the list is non-null and
            // non-empty; otherwise llRecentMore keeps the visibility from the layout.
            if (subcategoryResponse.getData().getRecentViewedItems() != null && subcategoryResponse.getData().getRecentViewedItems().size() != 0) {
                recyclerView.setLayoutManager(mLinearRecentData);
                this.recentDataList = subcategoryResponse.getData().getRecentViewedItems();
                llRecentMore.setVisibility(View.VISIBLE);
                callAdapter(recentDataList);
            }
        }
    }

    @Override
    public void onCategoryFailed(ErrorResponse errorResponse) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        // Short-circuit: the error text is only compared when the status is not 401, and the
        // comparison ignores case.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    private void callAdapter(List<CategoryItemsList> data) {
        recyclerView.setAdapter(new AudioRecentAdapter(this, data));

    }

    /**
     * Opens the full audio list for one language group, passing its title, id and language id as
     * string extras.
     */
    @Override
    public void OnSeeAllClick(int position, CategoryDataItems multiLanguageAudioModel) {
        Intent intent = new Intent(getActivity(), SeeAllAudioActivity.class);
        intent.putExtra("language", multiLanguageAudioModel.getTitle());
        intent.putExtra("enquiryid", String.valueOf(multiLanguageAudioModel.getId()));
        intent.putExtra("language_id", String.valueOf(multiLanguageAudioModel.getLanguageId()));
        startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }
}
