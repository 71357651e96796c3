/*
 * Builds the read tab: an auto-advancing promo banner pager with dot indicators, a vertical list
 * of book groups and, when the response has any, a horizontal strip of recently viewed books.
 * onCreate makes a CategoryPresenter, and onCreateView binds the views and requests category data
 * for id 5, the same id that recentMore later passes as the "enquiryid" extra. The presenter
 * replies through onShowLoadingView, onCategorySuccess or onCategoryFailed. Success fills the
 * lists and the pager and stores the banner list and its size, which the dot builder and the
 * timer's runnable read. A Timer posts page changes through the handler every five seconds until
 * onDestroyView cancels it.
 */
package com.velrino.aol.dashboard.read.view.ui.fragment;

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
import com.velrino.aol.dashboard.read.adapter.ReadMultiLanguageAdapter;
import com.velrino.aol.dashboard.read.adapter.ReadRecentAdapter;
import com.velrino.aol.dashboard.read.view.ui.activity.SeeAllBookActivity;
import com.velrino.aol.dashboard.read.view.ui.activity.SeeAllRecentBookActivity;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReadFragment extends BaseFragment implements UIinterface, CategoryView, ReadMultiLanguageAdapter.OnItemClickListenter {

    View view;
    private final String TAG = ReadFragment.class.getSimpleName();

    @BindView(R.id.meditate_fragment_rv_latest)
    RecyclerView recycler;
    @BindView(R.id.rv_recent)
    RecyclerView recyclerView;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.meditate_fragment_vp_dashboard)
    ViewPager mViewPager;
    @BindView(R.id.meditate_fragment_layoutDots)
    LinearLayout mDotsLayout;

    @BindView(R.id.tv_recentView)
    TextView tvRecentView;
    @BindView(R.id.ll_recent_more)
    LinearLayout llRecentMore;
    @BindView(R.id.recent_tv_seeall)
    TextView mRecentMore;

    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearRecentData;
    private Timer swipeTimer;
    private List<CategoryBanner> promoPayloads;

    /**
     * Bound to the looper of the thread that creates the fragment, so that Timer ticks, which run
     * on the Timer's own thread, can be moved onto that looper before they touch the pager.
     */
    private final Handler handler = new Handler();
    /**
     * Zero until the first successful response, and read by the timer runnable to wrap back to the
     * first banner.
     */
    private int bannerlength;
    private CategoryPresenter meditateAudioPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    private List<CategoryItemsList> recentDataList;

    public static ReadFragment newInstance() {
        ReadFragment fragment = new ReadFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Marks this fragment as selected in the host and stores "dashboard" under the
        // "navigateto" key before returning false.
        hostActivityInterface.setSelectedFragment(this);
        SharedPrefsHelper.getInstance().save("navigateto","dashboard");
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        meditateAudioPresenter = new CategoryPresenter(this, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_meditate_new, container, false);
        ButterKnife.bind(this, view);

        // The request is sent before intialiseUi, so the pager listener and the timer are set up
        // while the response is still pending.
        meditateAudioPresenter.getCategoryData(5);
        intialiseUi();

        // Writes 7 into DashBoardActivity's static tabPosition each time this view is created.
        DashBoardActivity.tabPosition = 7;
        return view;
    }

    private void intialiseUi() {

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearRecentData = new LinearLayoutManager(getActivity());

        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The recent strip scrolls horizontally and the group list vertically.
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
        // Sets a five-second interval, with the first tick after half a second.
        setTimer(mViewPager, 5);

    }

    @OnClick(R.id.recent_tv_seeall)
    void recentMore(){
        Intent categoryMoreIntent = new Intent(getActivity(), SeeAllRecentBookActivity.class);
        // The id goes as a string, and SeeAllRecentBookActivity parses it back to an int.
        categoryMoreIntent.putExtra("enquiryid", "5");
        startActivity(categoryMoreIntent,ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right,R.anim.slide_out_left).toBundle());
    }

    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(getActivity(),"Check your internet connection!");
        }
    }

    private void addBottomDots(int currentPage) {
        // Every dot is rebuilt on each page change, so the count always matches the current banner
        // list. Example: with 4 banners and page 2 selected, four light dots are added and then
        // the third turns orange.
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

        if (dots.length > 0) {
            // Fragment.getResources throws IllegalStateException when the fragment is no longer
            // attached, and that case is only logged.
            try {
                dots[currentPage].setTextColor(getResources().getColor(R.color.dusty_orange));
            } catch (IllegalStateException exception) {
                Tracer.debug(TAG, exception.getMessage());
            }
        }
    }

    private void setUpViewPager(List<CategoryBanner> payloads) {

        promoPayloads = payloads;
        // Cached for the timer runnable, which wraps at this value.
        bannerlength = payloads.size();
        PromoAdapter promoAdapter = new PromoAdapter(getActivity(), promoPayloads);
        mViewPager.setAdapter(promoAdapter);
        mViewPager.setClipToPadding(true);
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);

        // Dots for page 0 are drawn immediately because onPageSelected fires only on a later page
        // change.
        addBottomDots(0); // adding the initial dots

    }

    private void setTimer(final ViewPager myPager, int interval) {

        final Runnable updateRunnable = new Runnable() {
            // A counter separate from the pager's own position. Example with 3 banners: the ticks
            // show pages 0, 1, 2, 0, 1, and so on; with no banners yet, every tick asks for page
            // 0.
            int currentPage = 0;
            public void run() {
                if (currentPage >= bannerlength) {
                    currentPage = 0;
                }
                myPager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's background thread, so it only posts the runnable to the
                // handler.
                handler.post(updateRunnable);
            }
        }, 500, interval * 1000);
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
        // Cancelling the timer and emptying the handler's queue stops ticks from reaching the
        // pager after its view is gone.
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
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        // A null response only hides the shimmer.
        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);

            recycler.setAdapter(new ReadMultiLanguageAdapter(this, subcategoryResponse.getData().getItems()));
            setUpViewPager(subcategoryResponse.getData().getBanners());

            // The recent strip and its see-all row are shown only when the list is non-null and
            // non-empty; otherwise their visibility is left as the layout set it.
            if (subcategoryResponse.getData().getRecentViewedItems()!=null &&
            subcategoryResponse.getData().getRecentViewedItems().size() != 0){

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
        // Uses the same logout rule as the paged screen: status 401, or the error text "Token is
        // invalid" compared ignoring case.
        if (errorResponse.getStatusCode() == 401 ||
                errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(getActivity());
        }
    }

    @Override
    public void OnSeeAllBooksClick(int position, CategoryDataItems categoryDataItem) {
        // Passes the group's title, id and language id, with the last two converted to strings.
        Intent categoryMoreIntent = new Intent(getActivity(), SeeAllBookActivity.class);
        categoryMoreIntent.putExtra("language",categoryDataItem.getTitle());
        categoryMoreIntent.putExtra("enquiryid", String.valueOf(categoryDataItem.getId()));
        categoryMoreIntent.putExtra("language_id", String.valueOf(categoryDataItem.getLanguageId()));
        startActivity(categoryMoreIntent,ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right,R.anim.slide_out_left).toBundle());
    }

    private void callAdapter(List<CategoryItemsList> recentDataList) {
        recyclerView.setAdapter(new ReadRecentAdapter(this, recentDataList));
    }

    @Override
    public String getTagText() {
        return "ReadFragment";
    }
}
