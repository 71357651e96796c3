/*
 * Shows a paged vertical list of recently viewed books for the id given in the "enquiryid" extra,
 * asking RecentMorePresenter for one page at a time. onCreate binds the views, builds the list and
 * its scroll listener, then requests page 1. The presenter answers through onShowLoadingView,
 * onRecentMoreSuccess or onRecentMoreFailed. currentPage, isLoading, isLastPage and TOTAL_PAGES
 * are shared between the scroll listener and those callbacks: the listener raises isLoading and
 * advances the page, and the callbacks append items, toggle the adapter's loading footer, and
 * clear or roll back that state. A share tap turns a book into a long dynamic link, shortens it,
 * and passes the short link to the share helper.
 */
package com.velrino.aol.dashboard.read.view.ui.activity;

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
import com.velrino.aol.dashboard.read.adapter.RecentMoreReadPaginationAdapter;
import com.velrino.aol.dashboard.recentMoreData.interfcaes.RecentMoreView;
import com.velrino.aol.dashboard.recentMoreData.model.RecentDataList;
import com.velrino.aol.dashboard.recentMoreData.model.RecentMoreResponse;
import com.velrino.aol.dashboard.recentMoreData.presenter.RecentMorePresenter;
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

public class SeeAllRecentBookActivity extends BaseActivity implements RecentMoreView, DisplaySnackBarInterface,RecentMoreReadPaginationAdapter.OnClickListener {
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

    private LinearLayoutManager linearLayoutManager;
    private RecentMoreReadPaginationAdapter adapter;

    private RecentMorePresenter presenter;

    /**
     * Pages are numbered from 1, and both the first-page shimmer check and the failure rollback
     * compare against this value.
     */
    private static final int PAGE_START = 1;
    /**
     * Raised by the scroll listener before a later page is requested and cleared when that page
     * succeeds or fails, so the listener does not ask again while a request is pending.
     */
    private boolean isLoading = false;
    /**
     * Set once the current page reaches the total, and never cleared for the life of this activity
     * instance.
     */
    private boolean isLastPage = false;
    /**
     * Taken from the response's getTotal() on every success and compared directly with the page
     * number.
     */
    private int TOTAL_PAGES;
    private int currentPage = PAGE_START;

    View view;
    /**
     * Kept as the extra's string and parsed to an int on every request.
     */
    private String id;

    private final String TAG = SeeAllRecentBookActivity.class.getSimpleName();
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all_books);
        ButterKnife.bind(this);
        // intialiseUi must run before the first request because it creates the presenter that
        // callBooksPagenation uses, and the extra is read before that request because the id is
        // parsed there.
        intialiseUi();
        Intent i = getIntent();
        if(i!=null) {
            id = i.getStringExtra("enquiryid");
            // The title is fixed text and is not taken from the extra.
            mToolbarTitle.setText("Recent");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Asks for page 1, which is the only page for which onShowLoadingView starts the shimmer.
        callBooksPagenation(presenter, currentPage);

        mToolbar.setNavigationOnClickListener((new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        }));


        mNotification.setOnClickListener(view -> {
            goToNotifications();
        });

        mSearch.setOnClickListener(view -> {
            goToSearch();
        });
    }


    private void intialiseUi(){
        presenter = new RecentMorePresenter(this, this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mReadRecyclerView.setLayoutManager(linearLayoutManager);
        adapter=new RecentMoreReadPaginationAdapter(this);
        mReadRecyclerView.setAdapter(adapter);

        mReadRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is raised and the page advanced before the request, so a second scroll
                // event cannot fire the same page; if the request fails, onRecentMoreFailed steps
                // currentPage back.
                isLoading = true;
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



    private void callBooksPagenation(RecentMorePresenter presenter, int page) {
        // Integer.parseInt throws NumberFormatException if the extra is missing or not numeric.
        // The page goes out as a string, so page 3 becomes "3".
        presenter.getRecentData(Integer.parseInt(id), String.valueOf(page));
    }


    @Override
    public void onShowLoadingView() {
        // Later pages rely on the adapter's loading footer instead of the shimmer.
        if (currentPage == PAGE_START) {
            mShimmerLayout.startShimmerAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same slide transition used when opening the notification and search screens.
        this.overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }


    @Override
    public void displaySnackBar(boolean isConnected) {
        // A new InsertSnackBarLayoutPresenter is built on each call, and it places the connection
        // snackbar in the see_all_books_layout container.
        InsertSnackBarLayoutPresenter insertSnackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();
        insertSnackBarLayoutPresenter.insertLayout(R.id.see_all_books_layout, this, isConnected);
    }

    @Override
    public void onRecentMoreSuccess(RecentMoreResponse recentMoreResponse) {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();

        // The total is refreshed from each response, so the last-page tests below use the latest
        // value.
        TOTAL_PAGES = recentMoreResponse.getData().getTotal();

        // Example with a total of 3: page 1 adds its items and a footer, page 2 swaps that footer
        // for its items and adds a new one, and page 3 adds its items without a footer and sets
        // isLastPage. With a total of 1, page 1 sets isLastPage at once.
        if (recentMoreResponse.getData().getTotal() >= 1) {
            if (currentPage == PAGE_START) {
                adapter.addAll(recentMoreResponse.getData().getData());
                if (currentPage < TOTAL_PAGES) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            } else {
                // The previous page's footer is removed before appending so it does not end up
                // between old and new items, and isLoading is cleared so the listener may fetch
                // the next page.
                adapter.removeLoadingFooter();
                isLoading = false;

                this.adapter.addAll(recentMoreResponse.getData().getData());

                if (currentPage != TOTAL_PAGES) {
                    adapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            }
        } else {
            // A total below 1 adds nothing to the list and only shows an in-app message.
            Utilites.showMessageInApp(SeeAllRecentBookActivity.this,"No Videos");
        }
    }


    @Override
    public void onRecentMoreFailed(ErrorResponse errorResponse) {
        // The shimmer is hidden whichever page failed.
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();
        // A later page that fails clears the loading flag and steps the page back, so the next
        // scroll asks for it again.
        if (currentPage > PAGE_START) {
            isLoading = false;
            currentPage -= 1;
        }
        // A 401 status or the "Token is invalid" error text logs the user out.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(SeeAllRecentBookActivity.this);
        }
    }


    private void goToNotifications() {
        // Opens notifications with the same slide transition used for back navigation and search.
        startActivity(new Intent(SeeAllRecentBookActivity.this, NotificationActivity.class));
        this.overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
    }

    private void goToSearch() {
        startActivity(new Intent(SeeAllRecentBookActivity.this, SearchActivity.class));
        this.overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);

    }

    @Override
    public void OnClick(CategoryItemsList readModel, int position) {

    }

    @Override
    public void OnLikeClick(RecentDataList readModel, int position) {

    }

    @Override
    public void OnShareClick(CategoryItemsList readModel, int position) {
        // Reads the tapped item's image, title and id, logs a share event with the id and the
        // "ePub" type, and then shortens the link asynchronously. The share sheet appears only
        // after shortening completes.
        String imageUrl = readModel.getImgSrc();
        String title = readModel.getTitle();
        String link = buildDynamicLink(readModel.getId(), title);

        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.share_new), String.valueOf(readModel.getId()), "ePub");

        shareShortLink(imageUrl,title,link);
    }

    private String buildDynamicLink(int id, final String title) {
        // Builds the long link synchronously. Its target carries the book id as a query parameter,
        // the social meta tags put the title into the description, and the analytics source is
        // tagged "AndroidApp".
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://content.readingapp.example")
                .setLink(Uri.parse("https://www.readingapp.example/books?id=" + id))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle("Share this App")
                        .setDescription("Hey! I am reading " + title + " on the Lotus Reader app.")
                        .build()).setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build()).buildDynamicLink();
        Uri dynamicUri = dynamicLink.getUri();
        return dynamicUri.toString();
    }

    private void shareShortLink(String imageUrl, String title, String dynamiclink) {
        // buildShortDynamicLink returns a Task. Registering the listener with this activity scopes
        // the callback to it, so the listener is removed when the activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(dynamiclink))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // On failure nothing is shared and a message is shown.
                        if (task.isSuccessful()) {
                            Uri shortyKey = task.getResult().getShortLink();
                            String key = shortyKey.toString();
                            // The short link, not the long one, is handed to the share helper
                            // together with the image URL, the title and the "Book" label.
                            Utilites.ShareDetailsLink(imageUrl,title,"Book",SeeAllRecentBookActivity.this,key);
                        } else {
                            Utilites.showMessageInApp(SeeAllRecentBookActivity.this, "Unable to share. Please try again.");
                        }
                    }
                });
    }
}
