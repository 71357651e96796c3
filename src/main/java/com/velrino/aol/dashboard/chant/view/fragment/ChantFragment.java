/*
 * Runs the chant screen of the dashboard. When the view is created it asks a CategoryPresenter for
 * category 6 data and starts a timer that pages the promo banner. The presenter reports back
 * through the CategoryView callbacks: onShowLoadingView starts a shimmer placeholder,
 * onCategorySuccess fills a vertical list of language groups, the banner pager with its dot
 * indicator and an optional horizontal row of recently viewed items, and onCategoryFailed may log
 * the user out. setUpViewPager stores promoPayloads and bannerlength, which the dot indicator and
 * the timer runnable then read. "See all" taps open other activities, with ids passed as string
 * extras, and onDestroyView stops the timer.
 */
package com.velrino.aol.dashboard.chant.view.fragment;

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

public class ChantFragment extends BaseFragment implements UIinterface, CategoryView, MultiLanguageAdapter.OnItemClickListenter {
    private final String TAG = ChantFragment.class.getSimpleName();
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.meditate_fragment_rv_latest)
    RecyclerView recycler;
    @BindView(R.id.meditate_fragment_vp_dashboard)
    ViewPager mViewPager;
    @BindView(R.id.meditate_fragment_layoutDots)
    LinearLayout mDotsLayout;
    View view;
    private LinearLayoutManager mLinearLayoutManager;
    private CategoryPresenter meditateAudioPresenter;
    private int bannerlength;
    private List<CategoryBanner> promoPayloads;
    private final Handler handler = new Handler();
    private Timer swipeTimer;
    private FirebaseAnalytics mFirebaseAnalytics;
    @BindView(R.id.rv_recent)
    RecyclerView recyclerView;
    @BindView(R.id.tv_recentView)
    TextView tvRecentView;
    @BindView(R.id.ll_recent_more)
    LinearLayout llRecentMore;
    @BindView(R.id.recent_tv_seeall)
    TextView mRecentMore;

    private List<CategoryItemsList> recentDataList;
    private LinearLayoutManager mLinearRecentData;
    /**
     * Attaches an empty arguments bundle, so getArguments() returns a bundle rather than null.
     */
    public static ChantFragment newInstance() {
        ChantFragment fragment = new ChantFragment();
        Bundle args=new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public boolean onBackPressed() {
        // Stores the "dashboard" target in shared preferences before the host is told that this
        // fragment is selected.
        SharedPrefsHelper.getInstance().save("navigateto","dashboard");
        hostActivityInterface.setSelectedFragment(this);
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The presenter is built once per fragment instance and receives this fragment as its
        // CategoryView, so its results come back to the callbacks below.
        meditateAudioPresenter = new CategoryPresenter(this,getActivity());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_meditate_new, container, false);
        // Binding must happen before the presenter call and intialiseUi, because both go on to use
        // the bound views.
        ButterKnife.bind(this, view);
        // Category 6 is the same id that recentMore later passes as "enquiryid".
        meditateAudioPresenter.getCategoryData(6);
        intialiseUi(view);
        // Writes a static field shared with DashBoardActivity each time this view is created.
        DashBoardActivity.tabPosition = 1;
        return view;
    }
    /*
    init
     */
    private void intialiseUi(View view) {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearRecentData = new LinearLayoutManager(getActivity());
        // The vertical manager is used for the language-group list and the horizontal one for the
        // recently viewed row; onCategorySuccess assigns them.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearRecentData.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Each page change rebuilds the whole dot row so that only the newly selected
                // index is highlighted.
                addBottomDots(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Auto-paging starts as soon as the UI is set up, before any banner data has arrived.
        setTimer(mViewPager,5);
    }
    @OnClick(R.id.recent_tv_seeall)
    void recentMore(){

        Intent newactivity = new Intent(getActivity(), SeeAllRecentAudioActivity.class);
        // The value is sent as the string "6", matching the category requested in onCreateView.
        newactivity.putExtra("enquiryid","6");
        startActivity(newactivity, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());

    }
    /**
     * onResume of the fragment
     */
    @Override
    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        // This only warns the user when offline; the presenter request in onCreateView has already
        // been made regardless.
        if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(getActivity(),"Check your internet connection!");
        }
    }
    /**
     * add dots of viewpager
     * @param i - position
     */
    private void addBottomDots( int i) {
        // Relies on promoPayloads having been set by setUpViewPager; the dot count equals the
        // banner count.
        final int len = promoPayloads.size();

        TextView[]dots = new TextView[len];

        // Old dots are cleared first, so repeated calls do not add to the row, and every dot is
        // drawn grey before the selected one is recoloured.
        mDotsLayout.removeAllViews();
        for (int k = 0; k < dots.length; k++) {
            // Views are only created while the fragment is attached, since a new TextView needs
            // the activity as its context.
            if (getActivity() != null) {
                dots[k] = new TextView(getActivity());
                // "&#8226;" renders a bullet character.
                dots[k].setText(Html.fromHtml("&#8226;"));
                dots[k].setTextSize(20);
                dots[k].setTextColor(getResources().getColor(R.color.very_light_pink));
                mDotsLayout.addView(dots[k]);
            }

        }
        if (dots.length > 0) {
            // getResources() throws IllegalStateException once the fragment is detached, so that
            // case is logged and the dots stay uncoloured.
            try {
                dots[i].setTextColor(getResources().getColor(R.color.dusty_orange));
            }catch (IllegalStateException ie){
                Tracer.debug(TAG,ie.getMessage());
            }

        }
    }

    /**
     * set up the promo banner view pager
     * @param promo
     */
    private void setUpViewPager( List<CategoryBanner> promo ) {
        // These two fields are shared state: the dot indicator reads promoPayloads and the timer
        // runnable reads bannerlength to wrap.
        promoPayloads = promo;
        bannerlength = promoPayloads.size();
        PromoAdapter promoAdapter = new PromoAdapter(getActivity(), promoPayloads);
        mViewPager.setAdapter(promoAdapter);
        mViewPager.setClipToPadding(true);
        mViewPager.setPadding(20, 0, 20, 10);
        mViewPager.setPageMargin(20);
        // Highlights the first dot at once, because onPageSelected does not fire for the initial
        // page.
        addBottomDots(0);
    }
    private void setTimer( final ViewPager myPager,int time)
    {

        final Runnable Update = new Runnable() {

            // The counter lives inside the runnable, so it keeps advancing across timer ticks
            // independently of manual swipes.
            int currentPage = 0;

            @Override
            public void run() {
                // Wraps back to the first page after the last one. For example, with 3 banners it
                // shows pages 0, 1 and 2, then the counter reaches 3 and resets to 0.
                if (currentPage == bannerlength) {
                    currentPage = 0;
                }
                myPager.setCurrentItem(currentPage++, true);
            }
        };
        // The Timer runs on its own background thread, so each tick posts Update to the handler,
        // and the page change runs on the thread that created the fragment.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, time * 1000);
    }
    /**
     * DIM IN
     */
    @Override
    public void onDimIn() {
        Tracer.info(TAG, "onDimIN Called....");
    }
    /**
     * DIM out
     */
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
        // Cancelling the timer and clearing pending handler posts stops the runnable from paging a
        // ViewPager whose view has been destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
    /**
     * show loading
     */
    @Override
    public void onShowLoadingView() {
        mShimmerViewContainer.startShimmerAnimation();

    }
    /**
     * on success get data
     * @param subcategoryResponse
     */
    @Override
    public void onCategorySuccess( ContentCategoryResponse subcategoryResponse ) {

        // The shimmer is hidden on both success and failure, so the placeholder never stays on
        // screen once the request ends.
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        if (subcategoryResponse != null) {
            recycler.setLayoutManager(mLinearLayoutManager);
            recycler.setAdapter(new MultiLanguageAdapter(this, subcategoryResponse.getData().getItems()));
            setUpViewPager(subcategoryResponse.getData().getBanners());
            /**
             *recent
             */
            if(subcategoryResponse.getData().getRecentViewedItems()!=null && subcategoryResponse.getData().getRecentViewedItems().size()!=0) {
                recyclerView.setLayoutManager(mLinearRecentData);
                llRecentMore.setVisibility(View.VISIBLE);
                recentDataList = subcategoryResponse.getData().getRecentViewedItems();
                callAdapter(recentDataList);
            }
        }

    }
    /**
     * on failed to get data
     */
    @Override
    public void onCategoryFailed( ErrorResponse errorResponse ) {
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        // Because of the short-circuit, the error text is only compared when the status code is
        // not 401; either condition on its own triggers logout.
        if(errorResponse.getStatusCode()==401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(getActivity());
        }
    }
    /**
     * set adapter for recently viewed items
     * @param recentData
     */
    private void callAdapter( List<CategoryItemsList> recentData ) {
        // The adapter receives this fragment together with the recent items; a fresh adapter
        // replaces any previous one on every call.
        AudioRecentAdapter cg = new AudioRecentAdapter( this,recentData);
        recyclerView.setAdapter(cg);
    }
    @Override
    public void OnSeeAllClick(int position, CategoryDataItems multiLanguageAudioModel) {
        Intent newactivity = new Intent(getActivity(), SeeAllAudioActivity.class);
        // The title, id and language id of the tapped group are passed as string extras; the id
        // also goes under the same "enquiryid" key that recentMore uses.
        newactivity.putExtra("language", multiLanguageAudioModel.getTitle());
        newactivity.putExtra("enquiryid", String.valueOf(multiLanguageAudioModel.getId()));
        newactivity.putExtra("language_id", String.valueOf(multiLanguageAudioModel.getLanguageId()));
        startActivity(newactivity, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
    }

    @Override
    public String getTagText() {
        // Returns a fixed string, so the tag stays the same even if the class is renamed.
        return "ChantFragment";
    }
}
