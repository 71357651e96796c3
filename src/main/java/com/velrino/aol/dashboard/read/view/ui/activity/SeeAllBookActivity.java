/*
 * Lists the books of one subcategory in a paged vertical list. It fetches ten-item blocks by
 * offset from a subcategory presenter and appends each block to the adapter. onCreate binds views,
 * builds the presenter, adapter and scroll listener, reads the subcategory id, language id and
 * title from the launching intent, then requests offset 0. The scroll listener advances the offset
 * and asks again; onSubCategorySuccess appends items and chooses between a loading footer and the
 * last page, while onSubCategoryFailed rolls the offset back. Row taps open book details, log
 * analytics events or build and shorten a share link.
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
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.contentSubcategory.SubCategoryView;
import com.velrino.aol.dashboard.contentSubcategory.model.SubCategoryResponse;
import com.velrino.aol.dashboard.contentSubcategory.presenter.SubCategoryPresenter;
import com.velrino.aol.dashboard.read.adapter.ReadPaginationAdapter_new;
import com.velrino.aol.dashboard.read.bookDetails.views.BookDetailsActivityNew;
import com.velrino.aol.dashboard.read.interfaces.ReadAllBooksView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.dashboard.read.model.seeAllBook.SeeAllBookResponse;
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

import java.util.List;

/**
 * Acts both as the view for the subcategory presenter and as the click listener for its own
 * adapter, so presenter results and row taps all land in this activity.
 */
public class SeeAllBookActivity extends BaseActivity implements ReadAllBooksView, ReadPaginationAdapter_new.OnClickListener, DisplaySnackBarInterface, SubCategoryView  {


    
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
    private ReadPaginationAdapter_new adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Offset of the first request; comparing currentPage against it tells the first block from
     * later ones.
     */
    private static final int PAGE_START = 0;
    /**
     * Raised by the scroll listener's loadMoreItems before a block is requested and cleared by
     * both the success and failure callbacks, so the listener can see when a request is out.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Holds the total item count reported by the server, not a page count; it is compared with
     * item offsets such as 0, 10 and 20.
     */
    private int TOTAL_PAGES ;
    /**
     * Item offset of the most recent request, stepping by ten: 0, 10, 20 and so on.
     */
    private int currentPage = PAGE_START;

    private UserDetailsPresenter userDetailsPresenter;

    private IsLikePresenter isLikePresenter;

    private MediaLikePresenter mediaLikePresenter;
    private CategoryItemsList readModel;

    private final String TAG = SeeAllBookActivity.class.getSimpleName();
    /**
     * LikePosition and readModel record the row and item of the last like tap.
     */
    private int LikePosition = 0;
    /**
     * Both come from intent extras as strings; id is parsed to an int for every request, and
     * langId is either a number or the text "null".
     */
    String langId,id;

    private SubCategoryPresenter subCategoryPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all_books);
        // Views must be bound before intialiseUi, which attaches the layout manager, adapter and
        // scroll listener to the bound RecyclerView.
        ButterKnife.bind(this);

        // Has to run before the first request, because it is where subCategoryPresenter is
        // created.
        intialiseUi();
        /* Instantiate firebase analytics instance*/
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The language extra is used only for the toolbar title.
            String language = intent.getStringExtra("language");
            /*Getting from the other screen*/
            langId = intent.getStringExtra("language_id");
            id = intent.getStringExtra("enquiryid");
            mToolbarTitle.setText(language);
        }

        /*Getting books with paginations*/
        callBooksPagenation(subCategoryPresenter, currentPage);

        // The back arrow goes through onBackPressed so the closing slide animation is applied.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        mNotification.setOnClickListener(view -> goToNotifications());

        mSearch.setOnClickListener(view -> goToSearch());


    }

    private void intialiseUi() {
        // The presenter gets this activity both as its context and as the SubCategoryView that
        // receives its results.
        subCategoryPresenter = new SubCategoryPresenter(SeeAllBookActivity.this,this);

        /*setting the linear layout manager*/
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mReadRecyclerView.setLayoutManager(linearLayoutManager);

        /*instantiatingt the adapter class constructor*/
        adapter = new ReadPaginationAdapter_new(this);
        mReadRecyclerView.setAdapter(adapter);

        /*Adding scroll changes to the book recycler view*/
        mReadRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag goes up before the request so the listener sees a load in progress; for
                // example, after the first block currentPage moves from 0 to 10 and offset 10 is
                // requested.
                isLoading = true;
                currentPage = currentPage+10;
                callBooksPagenation(subCategoryPresenter, currentPage);
            }

            @Override
            public int getTotalPageCount() {
                // Returns the total item count, since TOTAL_PAGES holds items rather than pages.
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

    /*Firebase Analytics Screen*/
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen under the class's simple name each time the activity comes to the
        // front.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    /**
     * Chooses the request by langId: the literal text "null", in any letter case, sends the
     * request without a language, otherwise the parsed language id goes with it; the offset is
     * sent as a decimal string, for example "20".
     */
    private void callBooksPagenation(SubCategoryPresenter subCategoryPresenter, int currentPage) {
        if (langId.equalsIgnoreCase("null")){
            subCategoryPresenter.getSubcategoryDatawithoutLang(Integer.parseInt(id), String.valueOf(currentPage));
        }else {
            subCategoryPresenter.getSubcategoryData(Integer.parseInt(id),Integer.parseInt(langId), String.valueOf(currentPage));
        }
    }

    @Override
    public void onBooksSuccess(SeeAllBookResponse booksByPageResponse) {
    }

    @Override
    public void onShowLoadingView() {
    }

    @Override
    public void onBooksFailed(ErrorResponse errorResponse) {
        // Stops the placeholder shimmer whatever the error; a 401 status or the "Token is invalid"
        // error text signs the user out.
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();
        if(errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(SeeAllBookActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the slide used when screens open to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void displaySnackBar(boolean isError) {
        InsertSnackBarLayoutPresenter insertSnackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();
        // Inserts the network-status bar into the see_all_books_layout container, passing isError
        // through.
        insertSnackBarLayoutPresenter.insertLayout(R.id.see_all_books_layout, SeeAllBookActivity.this, isError);
    }

    @Override
    public void onSubCategorySuccess(SubCategoryResponse subCategoryResponse) {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();

        // TOTAL_PAGES is refreshed from every response, so the later offset checks use the newest
        // total.
        TOTAL_PAGES = subCategoryResponse.getData().getTotal();
        int total = subCategoryResponse.getData().getTotal();
         List<CategoryItemsList> categoryItemsLists = subCategoryResponse.getData().getItems();
        if(total >=0) {
            // First block: with a total of 0 the list is marked finished with no footer; with a
            // larger total the items go in followed by a loading footer, for example a total of 25
            // gives ten rows plus a footer.
            if (currentPage == PAGE_START) {
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    adapter.removeLoadingFooter();
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                    /*setting the book list data*/
                    adapter.addAll(categoryItemsLists);
                } else if (currentPage < TOTAL_PAGES) {
                    adapter.addAll(categoryItemsLists);
                    adapter.addLoadingFooter();
                    isLoading = false;
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                adapter.notifyDataSetChanged();
            } else {
                // Later blocks: the footer left by the previous block is removed before the new
                // items are appended, so any new footer ends up after the last row.
                adapter.removeLoadingFooter();
                adapter.notifyDataSetChanged();
                isLoading = false;
                    adapter.addAll(categoryItemsLists);
                // Paging ends once the next block of ten would reach or pass the total. For
                // example, with a total of 25, the request at offset 10 adds a footer and the one
                // at 20 marks the last page.
                if (currentPage + 10 < TOTAL_PAGES) adapter.addLoadingFooter();
                else isLastPage = true;
            }
        }else {
            // Reached only when the server reports a negative total.
            Utilites.showMessageInApp(SeeAllBookActivity.this,"There is not item ");
        }
    }

    @Override
    public void onSubCategoryFailed(ErrorResponse errorResponse) {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmerAnimation();
        // Rolls the offset back so the next scroll retries the same block; for example, a failed
        // request for offset 20 resets currentPage to 10, and the next loadMoreItems asks for 20
        // again. A failed first block stays at 0.
        if (currentPage != PAGE_START) {
            currentPage = currentPage - 10;
        }
        isLoading = false;
        if(errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")){
            Utilites.callLogoutFromApp(SeeAllBookActivity.this);
        }
    }

    @Override
    public void OnClick(CategoryItemsList readModel, int position) {
        // Logs the selection with the book's id, title and an "ePub" content type before opening
        // details.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.selected_content), String.valueOf(readModel.getId()),
                readModel.getTitle(), "ePub");
        Intent intent = new Intent(SeeAllBookActivity.this, BookDetailsActivityNew.class);
        // The details screen receives the book id as an int extra under "book_id".
        intent.putExtra("book_id",readModel.getId());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    public void OnShareClick(CategoryItemsList readModel, int position) {
        String bookImageSrc = readModel.getImgSrc();
        String bookTitle = readModel.getTitle();
        // Logs the share, then builds the long link locally and hands it to shareShortLink
        // together with the book's image and title.
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.share_new), String.valueOf(readModel.getId()),
                "ePub");
        String link = buildDynamicLink(readModel.getId(),bookTitle);
        shareShortLink(bookImageSrc,bookTitle, link);


    }

    @Override
    public void OnLikeClick(CategoryItemsList readModel, int position) {
        LikePosition = position;
        this.readModel = readModel;
        // Saves the tapped row and item in fields, then asks the like presenter for the item's
        // like state under the "media" type.
        isLikePresenter.getIsLike(readModel.getId(), "media");
    }

    private void goToNotifications() {
        Intent notificationIntent = new Intent(SeeAllBookActivity.this , NotificationActivity.class);
        startActivity(notificationIntent);
        // Notifications and search both open with the left slide animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    private void goToSearch() {
        Intent notificationIntent = new Intent(SeeAllBookActivity.this , SearchActivity.class);
        startActivity(notificationIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }



    private String buildDynamicLink(int id,String bookName) {
        String prefixUrl = "https://content.reader.example";
        String logoUrl = "https://www.reader.example/books?id=";
        String dynamicLink = logoUrl+id;

        String title = bookName;

        DynamicLink dynamicLinkMuhurth = FirebaseDynamicLinks.getInstance().createDynamicLink()

                .setDomainUriPrefix(prefixUrl)

                .setLink(Uri.parse(dynamicLink))




                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.reader")
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("Share this App")
                                .setDescription("Hey! I am reading " + title + " on the Reader app.")
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("AndroidApp")
                                .build())

                .buildDynamicLink();

        // This URI string is the long link that shareShortLink sends for shortening.
        Uri dynamicLinkUri = dynamicLinkMuhurth.getUri();
        return dynamicLinkUri.toString();

    }

    /**
     * Sends the long link to the shortening service. The share sheet opens only when shortening
     * succeeds; on failure a message is shown.
     */
    private void shareShortLink(String bookImage,String bookName,String longlink) {


        // Shortening runs asynchronously; the listener is registered with this activity, so the
        // Tasks API detaches it when the activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(longlink))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            // On success the short link is shared with the book image and title
                            // under the "Book" label.
                            Utilites.ShareDetailsLink(bookImage, bookName, "Book",
                                    SeeAllBookActivity.this, shortLink.toString());
                        } else {
                            Utilites.showMessageInApp(SeeAllBookActivity.this, "Unable to share. Please try again.");
                        }
                    }
                });

    }



}
