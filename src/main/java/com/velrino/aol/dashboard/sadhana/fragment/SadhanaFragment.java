/*
 * Shows one content category screen: a shimmer placeholder while loading, an auto-advancing banner
 * pager with position dots, a vertical list of category groups and, when any are returned, a
 * horizontal row of recently viewed items. onCreateView binds the views, asks the presenter for
 * category 1 and starts the pager timer. The presenter's success or failure callback then fills
 * the screen or hides the placeholder. promoPayloads and bannerlength, set when banners arrive,
 * are shared by the dot drawing and the timer, and onDestroyView stops that timer.
 */
package com.velrino.aol.dashboard.sadhana.fragment;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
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
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SadhanaFragment extends Fragment implements UIinterface , CategoryView , MultiLanguageAdapter.OnItemClickListenter {

    View view;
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
    private List<CategoryBanner> promoPayloads;
    /**
     * Banner count read by the timer's wrap-around check. It stays 0 until banners load, which
     * keeps the timer selecting page 0.
     */
    private int bannerlength;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearRecentData;
    private FirebaseAnalytics mFirebaseAnalytics;
    private final String TAG = SadhanaFragment.class.getSimpleName();
    /**
     * Created by setTimer from onCreateView and cancelled in onDestroyView, so each view lifetime
     * has its own Timer.
     */
    private Timer swipeTimer;
    private List<CategoryItemsList> recentDataList;
    private CategoryPresenter meditateAudioPresenter;
    /**
     * Created with the fragment, so it posts to that thread's looper; the timer's background
     * thread goes through it to reach the pager.
     */
    final Handler handler = new Handler();


    public static SadhanaFragment newInstance() {
        SadhanaFragment sadhanaFragment = new SadhanaFragment();
        Bundle args = new Bundle();
        sadhanaFragment.setArguments(args);
        return sadhanaFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        meditateAudioPresenter = new CategoryPresenter(this,getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.activity_meditate_new,container,false);
        // Binding must precede intialiseUi and any presenter callback, because they all use the
        // annotated view fields.
        ButterKnife.bind(this,view);
        meditateAudioPresenter.getCategoryData(1);
        intialiseUi(view);
        // Records this screen as tab 1 in DashBoardActivity's static tabPosition each time the
        // view is created.
        DashBoardActivity.tabPosition = 1;

        return view;
    }


    private void intialiseUi(View view) {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearRecentData = new LinearLayoutManager(getActivity());
        // The vertical manager serves the category list and the horizontal one the recent row; a
        // layout manager can belong to only one RecyclerView.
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

        setTimer(mViewPager, 5);

    }

    @OnClick(R.id.recent_tv_seeall)
    void recentMore(){
        // Opens the recent-items list with the fixed enquiryid extra "2" and a slide-in-from-right
        // transition.
        Intent myIntent = new Intent(getActivity(), SeeAllRecentAudioActivity.class);
        myIntent.putExtra("enquiryid","2");
        startActivity(myIntent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics, using the class's simple name as both screen
        // name and class override.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        if(!Utilites.isConnected()){
            Utilites.showMessageInApp(getActivity(),"Check your internet connection!");
        }
    }

    private void addBottomDots(int currentPage) {
        // Rebuilds the indicator from scratch: one 20sp TextView per banner in the base colour,
        // then the one at currentPage is recoloured. With 4 banners and page 2, the layout holds
        // four views and the third is highlighted.
        int size1 = promoPayloads.size();
        TextView[] mDots1 = new TextView[size1];

        mDotsLayout.removeAllViews();
        for (int i = 0; i < mDots1.length; i++) {
            if (getActivity() != null) {
                mDots1[i] = new TextView(getActivity());
                mDots1[i].setText(Html.fromHtml("&#8226;"));
                mDots1[i].setTextSize(20);
                mDots1[i].setTextColor(getResources().getColor(R.color.very_light_pink));
                mDotsLayout.addView(mDots1[i]);
            }
        }

        if (mDots1.length > 0) {
            // getResources throws IllegalStateException when the fragment is detached; that case
            // is logged instead of crashing.
            try {
                mDots1[currentPage].setTextColor(getResources().getColor(R.color.dusty_orange));
            } catch (IllegalStateException e) {
                Tracer.debug(TAG,e.getMessage());
            }
        }
    }

    private void setUpViewPager(List<CategoryBanner> promo) {
        // Stores the list and its size for addBottomDots and the timer before the adapter is set.
        bannerlength=  promo.size();
        promoPayloads = promo;

        PromoAdapter promoAdapter = new PromoAdapter(getActivity(), promoPayloads);
        mViewPager.setAdapter(promoAdapter);
        mViewPager.setClipToPadding(true);
        // Padding and page margin are in raw pixels, so their on-screen size varies with density.
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);
        // The pager reports no selection for its initial page, so page 0's dots are drawn here
        // directly.
        addBottomDots(0);
    }

    // Advances the banner pager every `time` seconds, wrapping back to the first page.
    private void setTimer(final ViewPager myPager,  int time) {
        final Runnable Update = new Runnable() {
            int currentPage = 0;
            public void run() {

                // Wraps once the index reaches the banner count: with 3 banners, ticks show pages
                // 0, 1 and 2, then reset to 0.
                if (currentPage >= bannerlength) {
                    currentPage = 0;
                }
                myPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The Timer runs on its own thread, so each tick posts Update to the handler instead of
        // touching the pager. The first tick comes after 500 ms, then one every time * 1000 ms,
        // which is 5000 ms here.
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

    @Override
    public void onDestroyView() {
        // Cancels the timer, then drops any Update already posted, so no page change reaches a
        // pager whose view is gone.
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
        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);
            recycler.setAdapter(new MultiLanguageAdapter(SadhanaFragment.this, subcategoryResponse.getData().getItems()));
            setUpViewPager(subcategoryResponse.getData().getBanners());
            // The recent row and its see-all link are shown only for a non-empty list; otherwise
            // they keep the visibility set in the layout.
            if (subcategoryResponse.getData().getRecentViewedItems() != null && subcategoryResponse.getData().getRecentViewedItems().size() != 0){
                recyclerView.setLayoutManager(mLinearRecentData);
                llRecentMore.setVisibility(View.VISIBLE);
                recentDataList = subcategoryResponse.getData().getRecentViewedItems();
                callAdapter(recentDataList);
            }
        }
    }

    @Override
    public void onCategoryFailed(ErrorResponse errorResponse)
    {
        // Failure only stops the placeholder; the lists and banners stay empty and no message is
        // shown.
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
    }

    private void callAdapter(List<CategoryItemsList> list) {
        recyclerView.setAdapter(new AudioRecentAdapter(this, list));
    }

    @Override
    public void OnSeeAllClick(int position, CategoryDataItems multiLanguageAudioModel) {
        Intent myIntent = new Intent(getActivity(), SeeAllAudioActivity.class);
        myIntent.putExtra("language",multiLanguageAudioModel.getTitle());
        myIntent.putExtra("enquiryid",String.valueOf(multiLanguageAudioModel.getId()));
        myIntent.putExtra("language_id", String.valueOf(multiLanguageAudioModel.getLanguageId()));
        startActivity(myIntent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());

    }
}
