/*
 * Lists the audio items of one subcategory in a scrolling list that loads more items as the user
 * scrolls. onCreate reads the subcategory id, optional language id, podcast flag and title from
 * the intent, then asks SubCategoryPresenter for the first block at offset 0. The scroll listener
 * advances the offset by 10 per request. The presenter's success and failure callbacks update the
 * adapter's items and footer, along with the isLoading and isLastPage flags that the listener
 * reads. Toolbar icons open the notification and search screens, and each item's share action
 * builds and shares a short link.
 */
package com.velrino.aol.dashboard.listen.view;

import android.content.Intent;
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
import com.velrino.aol.dashboard.contentSubcategory.SubCategoryView;
import com.velrino.aol.dashboard.contentSubcategory.model.SubCategoryResponse;
import com.velrino.aol.dashboard.contentSubcategory.presenter.SubCategoryPresenter;
import com.velrino.aol.dashboard.listen.adapter.AudioPaginationAdapter;
import com.velrino.aol.notification.view.NotificationActivity;
import com.velrino.aol.search.newSearch.view.SearchActivity;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Utilites;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Acts as the presenter's view, the adapter's click listener and the target for network snack bar
 * messages.
 */
public class SeeAllAudioActivity extends BaseActivity implements SubCategoryView, AudioPaginationAdapter.OnClickListener, DisplaySnackBarInterface {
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

    private String id;
    private SubCategoryPresenter presenter;
    private AudioPaginationAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * The total from the latest response; it is compared against item offsets, not against a page
     * count.
     */
    private int TOTAL_PAGES = 0;
    /**
     * Offset of the last requested block: 0 first, then 10, 20 and so on, sent to the presenter as
     * a string.
     */
    private int currentPage = 0;
    private final String TAG = SeeAllAudioActivity.class.getSimpleName();
    String langId;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Boolean isPodcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all_books);
        ButterKnife.bind(this);
        // The presenter, adapter and scroll listener must exist before the first request below.
        intialiseUi();
        Intent intent = getIntent();
        if (intent != null) {
            String language = intent.getStringExtra("language");
            id = intent.getStringExtra("enquiryid");
            // Defaults to false when the extra is absent.
            isPodcast = intent.getBooleanExtra("isPodcast", false);
            langId = intent.getStringExtra("language_id");
            mToolbarTitle.setText(language);

        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The first request uses offset 0 and depends on id, langId and isPodcast read from the
        // intent above.
        callBooksPagenation(presenter, currentPage);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mNotification.setOnClickListener(view -> goToNotifications());
        mSearch.setOnClickListener(view -> goToSearch());
    }

    private void intialiseUi() {
        presenter = new SubCategoryPresenter(this, this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mReadRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AudioPaginationAdapter(this);
        mReadRecyclerView.setAdapter(adapter);
        // The listener reads this activity's fields on each check, so the success and failure
        // callbacks control when more items are requested.
        mReadRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Reported to the listener through isLoading(). It is cleared when a later page
                // response arrives or the request fails.
                isLoading = true;
                // Each load asks for the next block of 10 items, so offset 10 becomes 20.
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

    private void callBooksPagenation(SubCategoryPresenter presenter, int currentPage) {
        // The literal text "null", ignoring case, selects the request without a language;
        // otherwise id and langId are parsed as integers, and a non-numeric value throws
        // NumberFormatException.
        if (langId.equalsIgnoreCase("null")) {
            presenter.getSubcategoryDatawithoutLang(Integer.parseInt(id), String.valueOf(currentPage), isPodcast);
        } else {
            presenter.getSubcategoryData(Integer.parseInt(id), Integer.parseInt(langId), String.valueOf(currentPage), isPodcast);
        }
    }

    /**
     * Does nothing, so the shimmer stays until onSubCategorySuccess hides it.
     */
    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide transition is set after finishing so that it applies to this screen closing.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics under the class name each time it becomes
        // visible.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void displaySnackBar(boolean value) {
        // A new helper inserts the snack bar into the see_all_books_layout container and passes
        // value through.
        InsertSnackBarLayoutPresenter snackLayout = new InsertSnackBarLayoutPresenter();
        snackLayout.insertLayout(R.id.see_all_books_layout, this, value);
    }

    private void goToNotifications() {
        Intent notIntent = new Intent(this, NotificationActivity.class);
        startActivity(notIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }


    private void goToSearch() {
        Intent serachIntent = new Intent(this, SearchActivity.class);
        startActivity(serachIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onSubCategorySuccess(SubCategoryResponse subCategoryResponse) {
        // This runs on every successful response, so the shimmer is hidden after the first one.
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();
        // With a total of 25, the load at offset 10 sees 20 < 25 and adds a footer; the load at
        // offset 20 sees 30 ≥ 25 and sets isLastPage.
        TOTAL_PAGES = subCategoryResponse.getData().getTotal();
        // An empty page shows "No Audio"; after a page load it also ends the loading state.
        if (subCategoryResponse.getData().getItems().size() >= 1) {
            //Pagination Logic
            if (currentPage == 1) {
                adapter.addAll(subCategoryResponse.getData().getItems());
                if (currentPage < TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;

            } else {
                // Drops the footer from the previous load and clears isLoading before appending,
                // so the new items land after the old ones.
                adapter.removeLoadingFooter();
                isLoading = false;
                adapter.addAll(subCategoryResponse.getData().getItems());

                // The footer is added again while the next offset is below the total. Otherwise
                // this is the last page.
                if (currentPage + 10 < TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
        } else {
            // isLoading is true only while a scroll-triggered load is pending, so an empty later
            // block removes its footer and stops further loads.
            if (isLoading) {
                adapter.removeLoadingFooter();
                isLoading = false;
                isLastPage = true;
            }
            Utilites.showMessageInApp(this, "No Audio");
        }

    }

    @Override
    public void onSubCategoryFailed(ErrorResponse error) {
        // A failed later page steps the offset back so the scroll listener can request it again.
        if (isLoading) {
            // For example, a failed request at offset 20 resets currentPage to 10, and the next
            // scroll load asks for 20 again.
            isLoading = false;
            currentPage -= 10;
        }
    }

    /**
     * Items whose index type is "media", ignoring case, get a link built from the id as a string;
     * every other type goes to the playlist link builder with the id as is.
     */
    @Override
    public void OnShareClick(CategoryItemsList audioModel, int position) {
        String imgSrc = "";
        String title = "";
        String shortLink = "";
        String indextype = audioModel.getIndexType();
        imgSrc = audioModel.getImgSrc();
        title = audioModel.getTitle();

        if (audioModel.getIndexType().equalsIgnoreCase("media")) {
            shortLink = Utilites.buildDynamicLink(String.valueOf(audioModel.getId()), title, indextype);
        } else {
            shortLink = Utilites.buildDynamicLinkPlaylist(audioModel.getId(), title, indextype);

        }
        Utilites.shareShortLink(imgSrc, title, shortLink, this);
    }
}
