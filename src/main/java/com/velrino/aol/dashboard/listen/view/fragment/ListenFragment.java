/*
 * Builds the listen tab of the dashboard: a banner pager with dot indicators that advances on a
 * timer, a vertical list of categories, and an optional horizontal row of recently viewed items.
 * onCreate creates the CategoryPresenter. onCreateView binds the views, requests category data for
 * id 4 and starts the auto-advance timer. The presenter answers through onShowLoadingView and then
 * onCategorySuccess or onCategoryFailed. The success path stores the banner list and its length,
 * which addBottomDots and the timer's runnable read later, and onDestroyView tears down the timer
 * and the handler.
 */
package com.velrino.aol.dashboard.listen.view.fragment;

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

public class ListenFragment extends BaseFragment implements UIinterface, CategoryView, MultiLanguageAdapter.OnItemClickListenter {

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.meditate_fragment_rv_latest)
    RecyclerView recycler;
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


    /*Presenter*/
    private CategoryPresenter meditateAudioPresenter;

    private List<CategoryItemsList> recentDataList;
    /**
     * Set only by setUpViewPager. addBottomDots reads its size, so it must be set before any
     * page-change event reaches that method.
     */
    private List<CategoryBanner> promoPayloads;


    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearRecentData;

    /**
     * Banner count the timer's runnable uses to wrap around. While it is zero, each tick resets
     * the runnable's counter to 0 and selects item 0.
     */
    private int bannerlength;

    /**
     * Bound to the looper of the thread that constructs the fragment. The timer posts to it so
     * pager updates run off the timer thread.
     */
    private final Handler handler = new Handler();
    private Timer timer;
    private final String TAG = ListenFragment.class.getSimpleName();
     private FirebaseAnalytics mFirebaseAnalytics;
    /*Factory method to crete object of fragment*/
    public static ListenFragment newInstance() {
        // The arguments bundle is empty, and nothing here reads it back.
        ListenFragment fragment = new ListenFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean onBackPressed() {
        hostActivityInterface.setSelectedFragment(this);
        // Saves "dashboard" under the "navigateto" preference and marks this fragment as the
        // selected one in the host.
        SharedPrefsHelper.getInstance().save("navigateto", "dashboard");
        return false;
    }

    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        meditateAudioPresenter = new CategoryPresenter(this, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.activity_meditate_new, container, false);
        ButterKnife.bind(this, view);

        // The request starts before the pager is configured, and its results are applied in
        // onCategorySuccess. Id 4 matches the "enquiryid" sent by recentMore.
        meditateAudioPresenter.getCategoryData(4);

        intialiseUi(view);
        // Records in the activity's static field that tab index 1 is showing.
        DashBoardActivity.tabPosition = 1;
        return view;
    }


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
        // Advances the banner every 5 seconds, with the first tick after 500 ms.
        setTimer(mViewPager, 5);
    }

    /*Gotoo see all*/
    @OnClick(R.id.recent_tv_seeall)
    void recentMore (){
        /*Go to see all recent audio screen*/
        Intent intent = new Intent(getActivity(), SeeAllRecentAudioActivity.class);
        // Hard-coded category id as a string. SeeAllRecentAudioActivity parses it with
        // Integer.parseInt.
        intent.putExtra("enquiryid", "4");
        startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }


    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(getActivity(), "Check your internet connection!");
        }
    }

    private void addBottomDots(int currentPage) {
        // Rebuilds every dot on each page change: one TextView per banner, all in the light
        // colour, then the dot at currentPage is recoloured. Example with 3 banners on page 1:
        // three dots are added and dots[1] turns orange.
        int length = promoPayloads.size();

        TextView[] dots = new TextView[length];

        /*remove existing view*/
        mDotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            // The TextView needs a context, so a dot is created only while the fragment is
            // attached to an activity.
            if (getActivity() != null) {
                dots[i] = new TextView(getActivity());
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(20);
                dots[i].setTextColor(getResources().getColor(R.color.very_light_pink));
                mDotsLayout.addView(dots[i]);
            }
        }


        // An empty banner list leaves the dot row empty and skips the highlight.
        if (dots.length > 0) {
            try {
                dots[currentPage].setTextColor(getResources().getColor(R.color.dusty_orange));
            } catch (IllegalStateException e) {
                Tracer.debug(TAG, e.getMessage());
            }
        }

    }

    /*Setting-up vp datas*/
    private void setUpViewPager(List<CategoryBanner> promoPayloads) {
        // Stores the list and its length for addBottomDots and the timer. Dot 0 is then
        // highlighted because a new adapter starts on the first page.
        this.promoPayloads = promoPayloads;
        this.bannerlength = promoPayloads.size();
        PromoAdapter myViewPagerAdapter = new PromoAdapter(getActivity(), this.promoPayloads);
        mViewPager.setAdapter(myViewPagerAdapter);
        mViewPager.setClipToPadding(true);
        // Padding and page margin are raw pixel values, not density-scaled.
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);
        addBottomDots(0);
    }


    private void setTimer(final ViewPager myPager, int time) {
        // The runnable keeps its own counter, separate from the pager's current item, so a manual
        // swipe does not change where the next tick goes. Example with 3 banners: ticks select 0,
        // 1 and 2, then the counter reaches 3 and wraps to 0.
        final Runnable Update = new Runnable() {
            int currentPage = 0;

            @Override
            public void run() {
                if (currentPage >= ListenFragment.this.bannerlength) {
                    currentPage = 0;
                }

                myPager.setCurrentItem(currentPage++, true);
            }
        };
        timer = new Timer();
        // The timer runs on its own thread, so it only posts Update to the handler. The period is
        // time seconds converted to milliseconds, so 5 gives 5000.
        timer.schedule(new TimerTask() {
            @Override
            //run on another thread
            public void run() {
                //post a runnable to the handler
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

    @Override
    public void onDestroyView() {
        // Cancels the timer and drops any Update still queued on the handler, so no tick touches
        // the pager after its view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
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
        // A null response only hides the shimmer. Otherwise the category list and banners are
        // always set up, while the recent row and its see-all link are shown only when the recent
        // list is non-null and non-empty.
        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);
            recycler.setAdapter(new MultiLanguageAdapter(this, subcategoryResponse.getData().getItems()));
            setUpViewPager(subcategoryResponse.getData().getBanners());
            if (subcategoryResponse.getData().getRecentViewedItems() != null && !(subcategoryResponse.getData().getRecentViewedItems().size()==0)) {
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
        // Logs out when the status is 401 or the error text matches "Token is invalid", ignoring
        // case. Any other failure only hides the shimmer.
        if(errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")){

            Utilites.callLogoutFromApp(getActivity());
        }
    }
    private void callAdapter(List<CategoryItemsList> recentDataList) {
        recyclerView.setAdapter(new AudioRecentAdapter(this, recentDataList));
    }

    @Override
    public void OnSeeAllClick(int position, CategoryDataItems bookModel) {
        // Passes the category's title, id and language id as strings.
        Intent intent = new Intent(getActivity(), SeeAllAudioActivity.class);
        intent.putExtra("language", bookModel.getTitle());
        intent.putExtra("enquiryid", String.valueOf(bookModel.getId()));
        intent.putExtra("language_id", String.valueOf(bookModel.getLanguageId()));
        startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());

    }

    @Override
    public String getTagText() {
        return "ListenFragment";
    }

}
