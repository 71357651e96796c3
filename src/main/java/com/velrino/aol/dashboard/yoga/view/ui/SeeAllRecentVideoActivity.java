/*
 * Shows a vertical list of recent videos, fetched page by page through RecentMorePresenter for the
 * numeric id passed in the "enquiryid" extra. onCreate binds the views, builds the presenter,
 * adapter and scroll listener, then requests page 1. The presenter answers through
 * onRecentMoreSuccess or onRecentMoreFailed, which append items, manage the adapter's loading
 * footer and update the currentPage, isLoading and isLastPage fields that the scroll listener
 * reads before asking for the next page. A share tap builds a long Firebase dynamic link, logs an
 * analytics event, then asks Firebase for a short link to hand to the share helper.
 */
package com.velrino.aol.dashboard.yoga.view.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.recentMoreData.interfcaes.RecentMoreView;
import com.velrino.aol.dashboard.recentMoreData.model.RecentMoreResponse;
import com.velrino.aol.dashboard.recentMoreData.presenter.RecentMorePresenter;
import com.velrino.aol.dashboard.yoga.adapter.RecentVideoPaginationAdapter;
import com.velrino.aol.notification.view.NotificationActivity;
import com.velrino.aol.search.newSearch.view.SearchActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Acts as the presenter's view, the snackbar target and the adapter's click listener, so every
 * callback from those three lands on this activity.
 */
public class SeeAllRecentVideoActivity extends BaseActivity implements RecentMoreView, DisplaySnackBarInterface, RecentVideoPaginationAdapter.OnClickListener {

    private RecentVideoPaginationAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.rv_read_all_books_fragment)
    RecyclerView mReadRecyclerView;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    View view;
    @BindView(R.id.touractivity_shimmer_view_container)
    ShimmerFrameLayout mShimmerLayout;
    /**
     * Pages are numbered from 1, and onRecentMoreFailed never steps currentPage below this value.
     */
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Filled from the total field of each successful response and compared directly with
     * currentPage, so a total of 3 lets pages 1 and 2 keep a loading footer and marks page 3 as
     * the last.
     */
    private int TOTAL_PAGES;
    /**
     * Number of the page most recently requested; loadMoreItems raises it before the request and
     * onRecentMoreFailed lowers it again when a later page fails.
     */
    private int currentPage = PAGE_START;
    private RecentMorePresenter presenter;
    /**
     * Kept as the raw extra and parsed on every request, so it must hold a decimal integer or
     * Integer.parseInt throws NumberFormatException.
     */
    private String id;
    private FirebaseAnalytics mFirebaseAnalytics;
    private final String TAG = SeeAllRecentVideoActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all_books);
        // Binding must run before intialiseUi, which uses the bound RecyclerView, and before any
        // listener is set on the toolbar or icons.
        ButterKnife.bind(this);
        intialiseUi();
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("enquiryid");
            mToolbarTitle.setText("Recent");
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The first request must follow the read of id, because callBooksPagenation parses it.
        callBooksPagenation(presenter, currentPage);
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        mNotification.setOnClickListener(view -> {
            goToNotifications();
        });
        mSearch.setOnClickListener(view -> {
            goToSearch();
        });
    }

    /**
     * Creates the presenter with this activity as both arguments, then wires a vertical
     * LinearLayoutManager, the adapter and a PaginationScrollListener whose overrides read this
     * activity's paging fields instead of keeping their own copies.
     */
    private void intialiseUi() {
        presenter = new RecentMorePresenter(this,this);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mReadRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecentVideoPaginationAdapter(this,this);
        mReadRecyclerView.setAdapter(adapter);
        mReadRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The scroll listener reads this flag through isLoading(). It is cleared when a
                // page after the first arrives in onRecentMoreSuccess or fails in onRecentMoreFailed.
                isLoading = true;
                // The page is advanced before the call so the request and the later success or
                // failure handling see the same number, e.g. 1 becomes 2 and page 2 is fetched.
                currentPage = currentPage + 1;
                callBooksPagenation(presenter, currentPage);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    /**
     * The parameter shadows the field, but both callers pass the field's value; the page goes to
     * the presenter as a string and the id as a parsed int.
     */
    private void callBooksPagenation(RecentMorePresenter presenter, int currentPage) {
        presenter.getRecentData(Integer.parseInt(id), String.valueOf(currentPage));
    }

    @Override
    public void onShowLoadingView() {
        // Shimmer runs only for the first page; later pages rely on the footer row the adapter
        // appends.
        if(currentPage==1){
            mShimmerLayout.startShimmerAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after the back handling so this slide pair is used for the transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen on every resume, using the simple class name as both screen name and
        // class override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void displaySnackBar(boolean flag) {
        InsertSnackBarLayoutPresenter layoutPresenter = new InsertSnackBarLayoutPresenter();
        layoutPresenter.insertLayout(R.id.see_all_books_layout,this,flag);
    }


    /**
     * Shortens the long link asynchronously with the listener scoped to this activity, so it is
     * removed when the activity stops; a failed task shares nothing and shows nothing.
     */
    private void shareShortLink(final String thumb, final String vidTitle, String dynamicLink) {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(Uri.parse(dynamicLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            Uri shortLink = task.getResult().getShortLink();
                            Utilites.ShareDetailsLink(thumb,vidTitle,"Video", SeeAllRecentVideoActivity.this, shortLink.toString());
                        }
                    }
                });
    }

    @Override
    public void onRecentMoreSuccess(RecentMoreResponse recentMoreResponse) {
        // Both outcomes hide the shimmer started in onShowLoadingView.
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();

        TOTAL_PAGES = recentMoreResponse.getData().getTotal();
        // A total below 1 means nothing to list, so only a message is shown and the list and
        // paging flags stay as they were.
        if (recentMoreResponse.getData().getTotal()>=1) {
            if (currentPage == 1) {
                adapter.addAll(recentMoreResponse.getData().getData());
                // With total 3 after page 1, 1 < 3 adds a footer; a total of 1 sets isLastPage at
                // once so the listener stops asking.
                if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
            else {
                // The previous footer comes off before the new items are appended and is put back
                // while more pages remain, so it stays the final row.
                adapter.removeLoadingFooter();
                isLoading = false;
                adapter.addAll(recentMoreResponse.getData().getData());
                // Equality, not less-than, ends paging here: with total 3, page 2 gets a footer
                // and page 3 sets isLastPage.
                if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
        }else{
            Utilites.showMessageInApp(this,"No Videos");
        }
    }

    @Override
    public void onRecentMoreFailed(ErrorResponse errorResponse) {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();
        // A failed later page keeps its footer and is asked for again on the next scroll.
        if (currentPage > PAGE_START) {
            currentPage = currentPage - 1;
            isLoading = false;
        }
    }

    private void goToNotifications(){
        startActivity(new Intent(this, NotificationActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void goToSearch(){
        startActivity(new Intent(this, SearchActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Builds the long link locally from the id, the URI-encoded title and a type of playlist, plus
     * social preview text and an analytics source; the short form is requested separately in
     * shareShortLink.
     */
    private String buildDynamicLink(int id,String title) {
        Uri sharableUri = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix("https://content.mediashare.example")
                .setLink(Uri.parse("https://www.mediashare.example/videos"+"?id="+id+"&&title="+Uri.encode(title)+"&&type="+"playlist"))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am watching " +title+" on the Media Share app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink()
                .getUri();
        return sharableUri.toString();
    }

    @Override
    public void OnClick(CategoryItemsList videoModel, int position) {

    }

    @Override
    public void OnLikeClick(CategoryItemsList videoModel, int position) {

    }

    @Override
    public void OnShareClick(CategoryItemsList videoModel, int position) {
        String imageUrl = videoModel.getImgSrc();
        String title = videoModel.getTitle();
        // The long link must exist before shareShortLink runs; the analytics event is logged on
        // the tap itself, even if shortening fails later.
        String link = buildDynamicLink(videoModel.getId(),title);
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.share_new), String.valueOf(videoModel.getId()), "Video");
        shareShortLink(imageUrl,title,link);
    }
}
