/*
 * Shows a vertical list of yoga items for the category id in the "enquiryid" extra, optionally
 * filtered by the "language_id" extra, fetched through SubCategoryPresenter. currentPage holds an
 * offset that starts at 0 and moves in steps of 10: loadMoreItems raises it, onSubCategorySuccess
 * appends items and keeps a loading footer while offset + 10 is below the reported total, and
 * onSubCategoryFailed steps it back. A share tap picks a video or playlist dynamic link from the
 * item's index type, logs an analytics event and requests a short link for the share helper.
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
import com.velrino.aol.dashboard.contentSubcategory.SubCategoryView;
import com.velrino.aol.dashboard.contentSubcategory.model.SubCategoryResponse;
import com.velrino.aol.dashboard.contentSubcategory.presenter.SubCategoryPresenter;
import com.velrino.aol.dashboard.yoga.adapter.YogaPaginationAdapterNew;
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
 * Receives presenter results, adapter clicks and snackbar requests; the adapter is given only this
 * activity.
 */
public class SeeAllYogaActivityNew extends BaseActivity implements SubCategoryView, YogaPaginationAdapterNew.OnClickListener, DisplaySnackBarInterface {

    private YogaPaginationAdapterNew adapter;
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
    /**
     * The "language_id" extra as given; it must be non-null, since callBooksPagenation calls
     * equalsIgnoreCase on it, and the text "null" in any case means no language filter.
     */
    String langId;
    @BindView(R.id.touractivity_shimmer_view_container)
    ShimmerFrameLayout mShimmerLayout;
    /**
     * Offsets start at 0 here, not 1 as a page number would.
     */
    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Set from each successful response's total and compared with offset + 10.
     */
    private int TOTAL_PAGES;
    private int currentPage = PAGE_START;
    private SubCategoryPresenter presenter;
    private String id;
    private FirebaseAnalytics mFirebaseAnalytics;
    private final String TAG = SeeAllYogaActivityNew.class.getSimpleName();
    private LinearLayoutManager mLinearLayoutManager;
    private int LikePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all_books);
        ButterKnife.bind(this);
        intialiseUi();
        Intent intent = getIntent();
        if (intent != null) {
            String message = intent.getStringExtra("language");
            id = intent.getStringExtra("enquiryid");
            langId = intent.getStringExtra("language_id");
            mToolbarTitle.setText(message);
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Runs after id and langId are read, because callBooksPagenation parses id and tests
        // langId.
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
        presenter = new SubCategoryPresenter(this,this);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mReadRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new YogaPaginationAdapterNew(this);
        mReadRecyclerView.setAdapter(adapter);
        mReadRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // Steps the offset by a fixed 10, e.g. 0 to 10 to 20; onSubCategoryFailed
                // subtracts the same 10.
                currentPage = currentPage + 10;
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
     * The text "null" sends only id and offset; any other langId is parsed as an int and sent too,
     * so a non-numeric value throws NumberFormatException.
     */
    private void callBooksPagenation(SubCategoryPresenter presenter, int currentPage) {
        if (langId.equalsIgnoreCase("null")){
            presenter.getSubcategoryDatawithoutLang(Integer.parseInt(id), String.valueOf(currentPage));
        }else {
            presenter.getSubcategoryData(Integer.parseInt(id), Integer.parseInt(langId), String.valueOf(currentPage));
        }

    }

    @Override
    public void onShowLoadingView() {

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
        // Reports the screen on each resume, with the simple class name as both name and class.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void displaySnackBar(boolean flag) {
        InsertSnackBarLayoutPresenter layoutPresenter = new InsertSnackBarLayoutPresenter();
        // Delegates to InsertSnackBarLayoutPresenter with this screen's root layout id and the
        // flag unchanged.
        layoutPresenter.insertLayout(R.id.see_all_books_layout,this,flag);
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
     * Builds the long video link locally from the id, the URI-encoded title and a type of video,
     * plus social preview text and an analytics source; no network call happens until
     * shareShortLink.
     */
    private String buildDynamicLink(int id,String title) {
        Uri sharableUri = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix("https://content.mediashare.example")
                .setLink(Uri.parse("https://www.mediashare.example/videos"+"?id="+id+"&&title="+Uri.encode(title)+"&&type="+"video"))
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

    /**
     * Same as buildDynamicLink but with the video_playlist path and a type of playlist.
     */
    private String buildDynamicLinkPlaylist(int id,String title) {
        Uri sharableUri = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix("https://content.mediashare.example")
                .setLink(Uri.parse("https://www.mediashare.example/video_playlist"+"?id="+id+"&&title="+Uri.encode(title)+"&&type="+"playlist"))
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

    /**
     * Shortens the long link asynchronously with the listener scoped to this activity; on success
     * the helper gets thumbnail, title, the kind "Video" and the short link, and on failure
     * nothing is shared or shown.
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
                            Utilites.ShareDetailsLink(thumb,vidTitle,"Video", SeeAllYogaActivityNew.this, shortLink.toString());
                        }
                    }
                });
    }

    @Override
    public void onSubCategorySuccess(SubCategoryResponse subCategoryResponse) {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();

        TOTAL_PAGES = subCategoryResponse.getData().getTotal();
        // A total below 1 shows a message and leaves the list and paging flags unchanged.
        if (subCategoryResponse.getData().getTotal()>=1) {
            if (currentPage == 1) {
                adapter.addAll(subCategoryResponse.getData().getItems());
                if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
            else {
                // The old footer comes off before the new items go in, so any footer added below
                // is again the last row.
                adapter.removeLoadingFooter();
                isLoading = false;
                adapter.addAll(subCategoryResponse.getData().getItems());
                // With total 25: offset 0 gives 10 < 25 and keeps a footer, offset 10 gives 20 <
                // 25 and keeps one, offset 20 gives 30, not below 25, so isLastPage is set and the
                // listener stops.
                if (currentPage + 10 < TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
        }else{
            Utilites.showMessageInApp(this,"No Videos");
        }
    }

    @Override
    public void onSubCategoryFailed(ErrorResponse errorResponse) {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();
        // Only a failed scroll request is rolled back: isLoading is true then, so the offset
        // returns by 10 and the next scroll asks for the same offset again, while a failed first
        // request keeps offset 0.
        if (isLoading) {
            isLoading = false;
            currentPage = currentPage - 10;
        }
        // The message appears on every failure, first request included.
        Utilites.showMessageInApp(this, "Unable to load videos");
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
        String link = null;
        // An index type of "media", in any case, gets a video link and every other value a
        // playlist link; getIndexType must not return null here.
        if (videoModel.getIndexType().equalsIgnoreCase("media")){
         link = buildDynamicLink(videoModel.getId(),title);
        }else {
            link = buildDynamicLinkPlaylist(videoModel.getId(), title);
        }
        // The share event is logged before shortening, so it is recorded even when the short link
        // later fails.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.share_new), String.valueOf(videoModel.getId()), "Video");
        shareShortLink(imageUrl,title,link);
    }
}
