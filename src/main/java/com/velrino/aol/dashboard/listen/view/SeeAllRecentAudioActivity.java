/*
 * Shows a paged vertical list of recently viewed audio items for the category id passed in the
 * launching intent. onCreate binds the views, builds the presenter and adapter, and asks the
 * presenter for page one. The presenter reports back through onShowLoadingView,
 * onRecentMoreSuccess and onRecentMoreFailed. A PaginationScrollListener reads the shared
 * isLoading, isLastPage and TOTAL_PAGES fields to decide when to ask for the next page, and those
 * callbacks update the fields and the adapter's loading footer. Tapping share on a row builds a
 * long dynamic link locally, shortens it through Firebase and passes the short link to a share
 * helper.
 */
package com.velrino.aol.dashboard.listen.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.velrino.aol.dashboard.listen.adapter.RecentMoreAudioPaginationAdapter;
import com.velrino.aol.dashboard.recentMoreData.interfcaes.RecentMoreView;
import com.velrino.aol.dashboard.recentMoreData.model.RecentMoreResponse;
import com.velrino.aol.dashboard.recentMoreData.presenter.RecentMorePresenter;
import com.velrino.aol.notification.view.NotificationActivity;
import com.velrino.aol.search.newSearch.view.SearchActivity;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

/**
 * Serves as the presenter's view, the snackbar host and the adapter's share-click listener, so all
 * three kinds of callback land on this one instance.
 */
public class SeeAllRecentAudioActivity extends BaseActivity implements RecentMoreView, DisplaySnackBarInterface, RecentMoreAudioPaginationAdapter.OnClickListener {
    @BindView(R.id.rv_read_all_books_fragment)
    RecyclerView mReadRecyclerView;
    @BindView(R.id.touractivity_shimmer_view_container)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    View view;


    private RecentMorePresenter presenter;
    /**
     * Category id from the "enquiryid" extra. It is kept as a string and parsed to an int on every
     * page request, so it must hold a decimal integer before the first call.
     */
    private String id;
    private RecentMoreAudioPaginationAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    private FirebaseAnalytics mFirebaseAnalytics;

    //pagination ui
    private static final int PAGE_START = 1;
    /**
     * Set from the response total on each successful page and compared with currentPage to decide
     * between adding a loading footer and setting isLastPage. It is zero until the first page
     * arrives.
     */
    private int TOTAL_PAGES;
    /**
     * The scroll listener raises this flag and advances currentPage. The success and failure
     * callbacks lower it again for pages after the first.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;


    private final String TAG = SeeAllRecentAudioActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all_books);
        ButterKnife.bind(this);
        // This must run before callBooksPagenation because it creates the presenter that the
        // request uses.
        intialiseUi();
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("enquiryid");
            mToolbarTitle.setText("Recent");
         }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Requests page 1. The result arrives later through onRecentMoreSuccess or
        // onRecentMoreFailed.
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

    private void intialiseUi() {
        presenter = new RecentMorePresenter(this, this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The same layout manager instance is handed to the scroll listener below.
        mReadRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecentMoreAudioPaginationAdapter(this);
        mReadRecyclerView.setAdapter(adapter);

        // The overrides read this activity's fields live, so changes made by the presenter
        // callbacks take effect on the next scroll event.
        mReadRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The loading flag is raised before the request. It is cleared when a page after
                // the first succeeds or fails.
                isLoading = true;
                // Example: after page 1 loads and the user reaches the end, currentPage becomes 2
                // and page 2 is requested. If that request fails, onRecentMoreFailed sets it back
                // to 1.
                currentPage += 1;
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

    private void callBooksPagenation(RecentMorePresenter presenter, int currentPage) {



        // The page goes out as a string and the id as an int. Integer.parseInt throws
        // NumberFormatException when id is null or not a decimal number, for example when the
        // intent lacks the extra.
        presenter.getRecentData(Integer.parseInt(id),String.valueOf(currentPage));
    }

    @Override
    public void onShowLoadingView() {
        // The shimmer starts only for the first page. Later pages rely on the adapter's loading
        // footer instead.
        if (currentPage == PAGE_START) {
            mShimmerLayout.startShimmerAnimation();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same slide animations used when opening notifications or search.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to Firebase Analytics on every resume, using the class's simple name
        // for both arguments.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }   @Override
    public void displaySnackBar(boolean isShow) {
        // Passes this screen's root layout id and the isShow flag to
        // InsertSnackBarLayoutPresenter.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.see_all_books_layout, this, isShow);
    }



    /*Building and Sharing dynamic link*/
    private void shareShortLink(final String thumb, final String audioTitle, final String link) {

        // Shortening runs asynchronously, and the listener is tied to this activity. If the task
        // fails, nothing is shared and no message is shown.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(link))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Short link created
                        Uri shortLink = task.getResult().getShortLink();
                        // Shares the thumbnail, the title, the fixed label "Audio" and the short
                        // link.
                        Utilites.ShareDetailsLink(thumb, audioTitle, "Audio", SeeAllRecentAudioActivity.this, shortLink.toString());
                    }

                });
    }

    @Override
    public void onRecentMoreSuccess(RecentMoreResponse recentMoreResponse) {
        // The shimmer is hidden on every success, including later pages where it was never
        // started.
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();

        TOTAL_PAGES = recentMoreResponse.getData().getTotal();
        if (recentMoreResponse.getData().getData().size() >= 1) {
            // Example with TOTAL_PAGES 3: page 1 adds its items plus a footer. Page 2 swaps the
            // footer for its items and a new footer. Page 3 swaps the footer for its items and
            // sets isLastPage, so the listener stops asking.
            if (currentPage == 1) {

                adapter.addAll(recentMoreResponse.getData().getData());
                if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                else
                    isLastPage = true;
            } else {
                // The previous page's footer is removed before appending, so the footer always
                // stays at the end of the list.
                adapter.removeLoadingFooter();
                isLoading = false;
                adapter.addAll(recentMoreResponse.getData().getData());

                if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                else
                    isLastPage = true;
            }

        } else {
            // An empty page leaves the adapter and the paging flags untouched and only shows a
            // message.
            Utilites.showMessageInApp(SeeAllRecentAudioActivity.this, "No Audios");
        }
    }

    @Override
    public void onRecentMoreFailed(ErrorResponse errorResponse) {
        // On failure the shimmer is hidden. For a later page the page number is stepped back and
        // loading is cleared so the scroll listener can request it again.
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();
        // When the first page fails, currentPage stays at 1 and nothing here requests it again.
        if (currentPage > PAGE_START) {
            currentPage -= 1;
            isLoading = false;
        }
    }

    /**
     * Opens notifications with the same slide transition used for back and search.
     */
    private void goToNotifications (){
        Intent intent = new Intent (this, NotificationActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    private void goToSearch (){
        Intent intent = new Intent (this, SearchActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }



    /*generating dynamic link*/
    private String buildDynamicLink(String id, String title, String type) {
        // Builds the long link locally without a network call. Id and type are inserted into
        // the query string exactly as given, and the title encoded.
        String url = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.example")
                .setLink(Uri.parse("https://www.app.example/audio?id=" + id + "&&title=" + Uri.encode(title) + "&&type=" + type))
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.app").build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! " +
                                        "I am listening " + title + " on the Example app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())
                .buildDynamicLink()
                .getUri()
                .toString();
        // Returned as a string so shareShortLink can parse it back into a Uri.
        return url;
    }

    @Override
    public void OnShareClick(CategoryItemsList bookModel, int position) {
        String imgSrc = bookModel.getImgSrc();
        String title = bookModel.getTitle();
        String indexType = bookModel.getIndexType();

        // The id is turned into a string and indexType becomes the link's type value. The title
        // appears both in the link and in the preview description.
        String shareLink_Long = buildDynamicLink(String.valueOf(bookModel.getId()), title, indexType);
        shareShortLink(imgSrc, title, shareLink_Long);

    }
}
