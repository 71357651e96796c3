/*
 * Shows one e-book's details and takes the user from there to reading or downloading it. The book
 * id comes from the launching intent or from a deep link, and the id is sent to the details
 * presenter. The response fills the screen and decides the read button's label from the access
 * type: premium, currency, rewards or other. A click on the cover, read or download runs the same
 * access check with clickedToDownload set, so the purchase callbacks go on to the read or download
 * path instead of only relabelling. A book already stored is opened through a callback chain: the
 * stored record, then the last page, then the font size over EventBus, then the reader. A missing
 * book is downloaded by DownloadBookService, whose progress broadcasts end in a database save and
 * then the reader.
 */
package com.velrino.aol.dashboard.read.bookDetails.views;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.activityRewards.rewards.PurchaseRewardsView;
import com.velrino.aol.activityRewards.rewards.presenter.CheckPurchaseRewardsPresenter;
import com.velrino.aol.activityRewards.rewards.presenter.PurchaseDataRewardsPresenter;
import com.velrino.aol.dashboard.read.bookDetails.adapter.MoreBooksAdapter;
import com.velrino.aol.dashboard.read.bookDetails.model.BookDetailsDataDetails;
import com.velrino.aol.dashboard.read.bookDetails.model.BookDetailsResponse;
import com.velrino.aol.dashboard.read.bookDetails.presenter.BookDeatilsPresenter;
import com.velrino.aol.dashboard.read.isLike.interfaces.IsLikeView;
import com.velrino.aol.dashboard.read.isLike.interfaces.MediaLikeView;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.presenter.MediaLikePresenter;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.read.isLike.presenter.IsLikePresenter;
import com.velrino.aol.download_manager.book_download.DownloadBookService;
import com.velrino.aol.epub.view.activity.EpubLauncherActivity;
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.happiness_points.Currency.presenter.CheckPurchaseCurrencyPresenter;
import com.velrino.aol.happiness_points.Currency.view.PurchaseCurrencyView;
import com.velrino.aol.happiness_points.purchaseData.interfaces.PurchaseDataView;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseDataPayload;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseResponse;
import com.velrino.aol.happiness_points.purchaseData.presenter.PurchaseDataCurrencyPresenter;
import com.velrino.aol.roomdb.ebook.book_download.DownloadBookOperation;
import com.velrino.aol.roomdb.ebook.book_download.EBook;
import com.velrino.aol.roomdb.ebook.book_download.ModelGetFontSize;
import com.velrino.aol.roomdb.ebook.open_reecnt_page.PageOpenOperation;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.showmore_textview.ShowMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for several presenters and database helpers at once, so most methods here are
 * asynchronous callbacks. Shared flags on the instance carry the user's intent from one callback
 * to the next.
 */
public class BookDetailsActivityNew extends BaseActivity implements DisplaySnackBarInterface, DownloadBookOperation.BookExist, DownloadBookOperation.BookSaved,
        DownloadBookOperation.BookDetailObject, PageOpenOperation.CurrentPageOpenData, MoreBooksAdapter.MoreBookInterface, BookDetailsView, IsLikeView,
        MediaLikeView, PurchaseCurrencyView, PurchaseDataView, PurchaseRewardsView {
    /**
     * Reassigned from the intent extra, from a deep link, and from readModelDetailObject before
     * each database or download call. It is reset to 0 on back and on destroy.
     */
    public int bookId;
    private static final String TAG = BookDetailsActivityNew.class.getSimpleName();
    /**
     * Passed to requestPermissions when asking for write storage access.
     */
    private static final int PERMISSION_REQUEST_CODE = 4502;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerLayoutMoreBooks;
    @BindView(R.id.book_details_number_of_likes)
    TextView mNumberOfLikes;
    @BindView(R.id.book_details_number_of_views)
    TextView mNumberOfVIews;
    @BindView(R.id.book_details_number_of_shares)
    TextView mNumberOfShares;
    @BindView(R.id.book_details_image)
    ImageView mBookCoverImage;
    @BindView(R.id.book_details_title)
    TextView mBookTitle;
    @BindView(R.id.book_details_author_name)
    TextView mBookAutherName;
    @BindView(R.id.book_details_short_description)
    ShowMoreTextView mBookShortDes;
    @BindView(R.id.book_details_rv_more_books)
    RecyclerView mRvMoreBooks;
    @BindView(R.id.book_details_download_iv)
    ImageView mDownloadBook;
    @BindView(R.id.book_details_share_iv)
    ImageView mShareBook;
    @BindView(R.id.book_details_like_iv)
    ImageView mLikeBook;
    @BindView(R.id.book_details_tv_desc)
    TextView mBookDesc;
    @BindView(R.id.tvborder)
    TextView mBorder;
    @BindView(R.id.book_details_tv_more_books)
    TextView mMoreBooksTitle;
    @BindView(R.id.book_details_tv_header)
    TextView mBookHeader;
    @BindView(R.id.books_details_desc_layout)
    LinearLayout mDescriptionExpandLayout;
    /**
     * False while the author name and short description are visible. expandBookDescClick flips it
     * on each tap.
     */
    private boolean toggle = false;
    @BindView(R.id.iv_expand_book_details)
    ImageView mExpandDesc;
    @BindView(R.id.btn_read_arrow)
    Button btnRead;
    private LinearLayoutManager linearLayoutManager;
    private String bookTitle;
    private String langugaName;
    private String bookThum;
    private String updatedBookID;
    private String updatedBookName;
    private String updatedBookType;
    /**
     * Filled by getRecentPageOpen and handed to the reader as the page to open.
     */
    private int lastPageOPen = 0;
    /**
     * The file source from the details response. When it is null or empty, readAndDownLoadBook and
     * downloadBook both stop at the "Book record not found" message.
     */
    private String bookDownloadLink;
    private DownloadBookOperation downloadBookOperation;
    /**
     * Set false by readAndDownLoadBook and true by downloadBook just before isRecordsExist.
     * onBokExist and onBookSavedInDB read it to choose between opening the reader and only
     * downloading.
     */
    private boolean isDownloadButtonClick = false;
    private PageOpenOperation pageOpenOperation;
    /**
     * The stored record from getBookInfot. getLastFontSizeBook reads its file path and language,
     * so it must be set before the font size event arrives.
     */
    private EBook eBook;
    /**
     * Set by the progress receiver at 100 percent, then used to save the record and to open the
     * reader from onBookSavedInDB.
     */
    private String downloadedFilePath = null;
    private String languageId = null;
    @BindView(R.id.activity_book_relative_rl)
    RelativeLayout rlViewLoader;
    /**
     * Set by the Glide listener when the cover finishes or fails to load. The non-premium read
     * path and the download path refuse to continue until it is true.
     */
    private boolean isThumbnailLoaded = false;
    /**
     * The premium branch of readAndDownLoadBook runs only when this is true.
     */
    private boolean isPlanState = false;
    private String bookType = null;
    private boolean isDeepLinking = false;
    /**
     * True only after a tap on the cover, the read button or the download button. The
     * purchase-check callbacks use it to choose between going on to read or download and only
     * changing the button text, and each of them resets it.
     */
    private boolean clickedToDownload = false;
    /**
     * Set when the user confirms a purchase dialog. The purchase-data callbacks go on to
     * readAndDownLoadBook only when it is set, then clear it.
     */
    private boolean madePurchase = false;
    /**
     * Mirrors the server's like state. The like click sends its negation, so each tap toggles.
     */
    private boolean isCurrentBookLiked = false;

    /**
     * Null until the first successful details response. The click handlers return early while it
     * is null.
     */
    private BookDetailsDataDetails readModelDetailObject;
    private BookDeatilsPresenter bookDeatilsPresenter;
    private IsLikePresenter isLikePresenter;
    private MediaLikePresenter mediaLikePresenter;
    private CheckPurchaseCurrencyPresenter checkPurchaseCurrencyPresenter;
    private PurchaseDataCurrencyPresenter purchaseDataCurrencyPresenter;
    private CheckPurchaseRewardsPresenter checkPurchaseRewardsPresenter;
    private PurchaseDataRewardsPresenter purchaseDataRewardsPresenter;

    private String bookAccessType;

    //-- Firebase object variable
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.progressBarDownload)
    ProgressBar progressDialog;
    @BindView(R.id.tvPercentCounter)
    TextView tvPercentageCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_details);
        // Must follow setContentView. Every @BindView field stays null until this binds the
        // inflated layout.
        ButterKnife.bind(this);
        // Both helpers report back to this activity through the callback interfaces it implements.
        downloadBookOperation = new DownloadBookOperation(this);
        pageOpenOperation = new PageOpenOperation(this);
        //-- initialization of Firebase Obj
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //-- Storage Permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission checks only exist from API 23, so older versions skip the
            // request.
            if (!checkPermission()) {
                requestPermission();
            }
        }
        //-- initialization of BookDetailsPresenter class
        bookDeatilsPresenter = new BookDeatilsPresenter(this, this);
        //-- initialization of CheckPurchaseCurrencyPresenter class
        checkPurchaseCurrencyPresenter = new CheckPurchaseCurrencyPresenter(this, this);
        //-- initialization of PurchaseDataCurrencyPresenter class
        purchaseDataCurrencyPresenter = new PurchaseDataCurrencyPresenter(this, this);
        // -- initialization of CheckPurchaseRewardsPresenter class
        checkPurchaseRewardsPresenter = new CheckPurchaseRewardsPresenter(this, this);
        // -- initialization of PurchaseDataRewardsPresenter class
        purchaseDataRewardsPresenter = new PurchaseDataRewardsPresenter(this, this);

        // Runs asynchronously. When a link id is found, details are requested a second time after
        // the intent-based request below.
        fetchDeepLink();
        //-- Get data from previous activity
        Intent airPlaneMode = getIntent();
        if (airPlaneMode != null) {
            // A missing extra yields 0, and details are still requested with that id.
            bookId = airPlaneMode.getIntExtra("book_id", 0);
            // get book data from API
            bookDeatilsPresenter.getCategoryData(bookId);
            try {
                // Stays null when the extra is absent. readAndDownLoadBook then shows the premium
                // dialog instead of opening a premium book.
                bookType = airPlaneMode.getStringExtra("Content_type");
            } catch (Exception e) {
            }
        }
        //-- initialization of IsLikePresenter class
        isLikePresenter = new IsLikePresenter(this, this);
        //-- initialization of MediaLikePresenter class
        mediaLikePresenter = new MediaLikePresenter(this, this);


        //-- Share layout click listener
        mShareBook.setOnClickListener(v -> {
            // Only shows a message and does not return. Whatever fails in the try block below is
            // caught and printed.
            if (bookThum == null || bookTitle.isEmpty()) {
                Utilites.showMessageInApp(this, "Book record not found");
            }
            try {
                if (!bookThum.isEmpty() || !bookTitle.isEmpty()) {
                    bookId = readModelDetailObject.getId();
                    // The local String shadows the int field for the analytics call, so
                    // this.bookId is used wherever the number is needed.
                    String bookId = String.valueOf(this.bookId);
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsShare(mFirebaseAnalytics, getString(R.string.share_new),
                            bookId, "ePub");
                    // The long link is built locally. shareShortLink then shortens it over the
                    // network, and the share sheet appears only in its completion callback.
                    String dynamicLinkUrl = buildDynamicLink(this.bookId, bookTitle);
                    shareShortLink(bookThum, bookTitle, dynamicLinkUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //-- like layout click listener
        mLikeBook.setOnClickListener(v -> {
            try {
                // Before the details arrive, readModelDetailObject is null. The resulting
                // exception is caught and printed, and no like request is sent.
                bookId = readModelDetailObject.getId();
                if (bookId != 0) {
                    MediaLikePayload mediaLikePayload = new MediaLikePayload();
                    // Sends the opposite of the current state. For example, a liked book (true)
                    // sends like=false together with isDislike "1".
                    mediaLikePayload.setLike(!isCurrentBookLiked);
                    if (!mediaLikePayload.isLike()) {
                        mediaLikePayload.setIsDislike("1");
                    }
                    mediaLikePayload.setMediaId(bookId);
                    mediaLikePayload.setDownloaded(false);
                    mediaLikePayload.setShare(false);
                    mediaLikePayload.setPlaylistId(null);
                    // The reply arrives in onMediaLikeSuccess, which refreshes the count and
                    // re-queries the like state.
                    mediaLikePresenter.getMediaLike(mediaLikePayload);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // book cover layout click listener
        mBookCoverImage.setOnClickListener(v -> {
            if (readModelDetailObject == null) return;
            // Set before the check so the asynchronous purchase callbacks continue into the read
            // flow instead of only relabelling the button.
            clickedToDownload = true;
            ebookCheck(readModelDetailObject);

        });
        // read button click listener
        btnRead.setOnClickListener(v -> {
            if (readModelDetailObject == null) return;
            clickedToDownload = true;
            // The read button and the cover share the same read flow.
            ebookCheck(readModelDetailObject);

        });
        // Download button click listener
        mDownloadBook.setOnClickListener(v -> {
            if (readModelDetailObject == null) return;
            clickedToDownload = true;
            // The download button goes through ebookCheckDownload, whose free-access branch calls
            // downloadBook instead of readAndDownLoadBook.
            ebookCheckDownload(readModelDetailObject);
        });

        //-- get broadcast event from DownloadBookService
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-progress_update_counter"));

    }

    /**
     * Asks Firebase Dynamic Links to resolve the intent, falling back to the intent's data URI
     * when no link comes back. In both cases the "id" query parameter is parsed and details are
     * requested; for example, id=42 sets bookId to 42. A missing or non-numeric id throws, and the
     * activity finishes.
     */
    private void fetchDeepLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }
                        // Set on every successful lookup, including when no link was found.
                        isDeepLinking = true;
                        if (deepLink != null) {
                            try {
                                String StId = deepLink.getQueryParameter("id");
                                // A missing parameter gives null, and Integer.valueOf(null) throws
                                // NumberFormatException, which lands in the catch and finishes the
                                // activity.
                                bookId = Integer.valueOf(StId);
                                bookDeatilsPresenter.getCategoryData(bookId);
                            } catch (Exception e) {
                                finish();
                            }
                        } else {
                            Tracer.debug(TAG, "getDynamicLink: no link found, checking deep link data");
                            // Covers opening by a plain app link, where Firebase returns no
                            // pending link data.
                            Uri data = getIntent().getData();
                            if (data != null) {
                                try {
                                    String StId = data.getQueryParameter("id");
                                    bookId = Integer.parseInt(StId);
                                    bookDeatilsPresenter.getCategoryData(bookId);
                                } catch (Exception e) {
                                    finish();
                                }
                            } else {
                                Tracer.debug(TAG, "getDynamicLink: no deep link found either");
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed lookup is only logged. The details request made from the intent
                        // extra still stands.
                        Tracer.debug(TAG, "getDynamicLink:onFailure" + e);
                    }
                });
    }

    /**
     * Save or update data if, App already download book, else download book
     */
    private void readAndDownLoadBook() {
        if (bookDownloadLink != null && !bookDownloadLink.isEmpty()) {
            // Premium content reaches the database check only when isPlanState is true and
            // bookType (the intent's Content_type extra) is present. Otherwise the premium dialog
            // is shown.
            if (isPlanState && readModelDetailObject.getAccessType().equalsIgnoreCase("premium")) {
                if (bookType != null) {
                    bookId = readModelDetailObject.getId();
                    // A String copy of the id for analytics. The int field is passed to
                    // isRecordsExist.
                    String bookId = String.valueOf(this.bookId);
                    String bookTitle = readModelDetailObject.getTitle();
                    String bookType = readModelDetailObject.getAccessType();

                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.epub_started), bookId, bookTitle,
                            "ePub", bookType);
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.view_content), bookId, bookTitle,
                            "ePub", bookType);
                    AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, getString(R.string.downloaded_item),
                            bookId, bookTitle, "ePub", bookType);

                    // Marks this as a read request, so onBokExist opens an existing book instead
                    // of reporting it as already downloaded.
                    isDownloadButtonClick = false;
                    downloadBookOperation.isRecordsExist(this.bookId);
                } else {
                    Utilites.showPremiumDailog(this, "E-BookScreen");
                }

            } else {
                // Every other access type needs the cover to have loaded, which happens only after
                // a successful details response.
                if (isThumbnailLoaded) {
                    bookId = readModelDetailObject.getId();
                    String bookId = String.valueOf(this.bookId);
                    String bookTitle = readModelDetailObject.getTitle();
                    String bookType = readModelDetailObject.getAccessType();
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.epub_started), bookId, bookTitle,
                            "ePub", bookType);
                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.view_content), bookId, bookTitle,
                            "ePub", bookType);
                    AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, getString(R.string.downloaded_item),
                            bookId, bookTitle, "ePub", bookType);

                    isDownloadButtonClick = false;
                    downloadBookOperation.isRecordsExist(this.bookId);
                } else {
                    Toast.makeText(this, "Book record not found", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Utilites.showMessageInApp(this, "Book record not found");
        }
    }

    /**
     * Save or update data if, App already download book, else download book
     */
    private void downloadBook() {
        if (bookDownloadLink != null && !bookDownloadLink.isEmpty()) {
            if (isThumbnailLoaded) {
                bookId = readModelDetailObject.getId();
                String bookId = String.valueOf(this.bookId);
                String bookTitle = readModelDetailObject.getTitle();
                String bookType = readModelDetailObject.getAccessType();
                AnalyticsEventsAol.addFireBaseAnalyticsDownloadedItemView(mFirebaseAnalytics, getString(R.string.downloaded_item),
                        bookId, bookTitle, "ePub", bookType);
                // Marks a download-only request. onBokExist then reports an existing record
                // instead of opening it, and onBookSavedInDB re-enables the views instead of
                // launching the reader.
                isDownloadButtonClick = true;
                downloadBookOperation.isRecordsExist(this.bookId);
            } else {
                Toast.makeText(this, "Book record not found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Utilites.showMessageInApp(this, "Book record not found");
        }
    }

    @Override
    public void onShowLoadingView() {
        // display shimmerlayout when server is calling
        mShimmerLayoutMoreBooks.startShimmerAnimation();
    }

    /* when We click on expand layout
     * */
    @OnClick(R.id.books_details_desc_layout)
    void expandBookDescClick() {
        if (!toggle) {
            toggle = !toggle;
            mBookAutherName.setVisibility(View.GONE);
            mExpandDesc.setImageResource(R.drawable.ic_expand);
            mBorder.setVisibility(View.VISIBLE);
            mBookShortDes.setVisibility(View.GONE);
        } else {
            toggle = !toggle;
            mBookAutherName.setVisibility(View.VISIBLE);
            mBorder.setVisibility(View.VISIBLE);
            mBookShortDes.setVisibility(View.VISIBLE);
            mExpandDesc.setImageResource(R.drawable.ic_collapse);
        }
    }

    /* Handle hard ware back button*/
    @Override
    public void onBackPressed() {
        // Clears the id and plays the slide-out transition when leaving the screen.
        super.onBackPressed();
        bookId = 0;
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        bookId = 0;
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void displaySnackBar(boolean isConnected) {
        // Inserts or removes the connectivity bar inside the book_details_layout container
        // according to isConnected.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.book_details_layout, this, isConnected);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0) {
                    int accessFineLocation = grantResults[0];

                }
                break;
        }
    }

    private boolean checkPermission() {
        // True only when write access to external storage is already granted.
        int writeStoragePermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return writeStoragePermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the screen in Analytics using TAG as both the screen name and the class
        // override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    private void requestPermission() {
        // When the system says a rationale is due, only an explanatory message is shown and no
        // request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Utilites.showMessageInApp(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * @param isBookAlreadyDownload
     * @method onBokExist callback Method of class DownloadBookOperation
     */
    @Override
    public void onBokExist(boolean isBookAlreadyDownload) {
        if (isBookAlreadyDownload && !isDownloadButtonClick) {
            downloadBookOperation.getBookDetail(bookId);
        } else if (isBookAlreadyDownload && isDownloadButtonClick) {
            Utilites.showMessageInApp(this, "Already downloaded.");
        } else if (isDownloading(bookId)) {
            Utilites.showMessageInApp(this, "Currently downloading...");
        } else {
            // Both branches disable the cover, the read button and the list until the 100 percent
            // broadcast, and leave the download button clickable. Only the read request shows the
            // full-screen loader and progress bar.
            if (isDownloadButtonClick) {
                mBookCoverImage.setClickable(false);
                mDownloadBook.setClickable(true);
                btnRead.setClickable(false);
                mRvMoreBooks.setClickable(false);
                callDownloadBookService();
            } else {
                rlViewLoader.setVisibility(View.VISIBLE);
                progressDialog.setVisibility(View.VISIBLE);
                mBookCoverImage.setClickable(false);
                mDownloadBook.setClickable(true);
                btnRead.setClickable(false);
                mRvMoreBooks.setClickable(false);
                callDownloadBookService();
            }
        }
    }

    /**
     * Passes the link, the id as a String and the title to DownloadBookService.
     */
    private void callDownloadBookService() {
        Intent intent = new Intent(BookDetailsActivityNew.this, DownloadBookService.class);
        intent.putExtra("book_data_object", bookDownloadLink);
        intent.putExtra("book_id_data_object", String.valueOf(bookId));
        intent.putExtra("book_title_data_object", bookTitle);
        // Adding the id before starting the service makes isDownloading report this book, so
        // repeated taps get the "Currently downloading" message instead of a second download.
        AOLApplication.BookListIdIsInQues.add(bookId);
        startService(intent);
    }

    /**
     * @param isExist
     * @method call back page DownloadBookOperation
     * Called when we save or update book data
     */
    @Override
    public void onBookSavedInDB(boolean isExist) {
        if (isDownloadButtonClick && isExist) {
            mBookCoverImage.setClickable(true);
            mDownloadBook.setClickable(true);
            btnRead.setClickable(true);
            mRvMoreBooks.setClickable(true);
        } else {
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.epub_started), String.valueOf(bookId), bookTitle,
                    "ePub");
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.view_content), String.valueOf(bookId), bookTitle,
                    "ePub");
            Intent intent = new Intent(BookDetailsActivityNew.this, EpubLauncherActivity.class);
            intent.putExtra("download_book_path", downloadedFilePath);
            intent.putExtra("book_langugae_code", langugaName);
            intent.putExtra("request_type_book", "ePub");
            intent.putExtra("book_id", String.valueOf(bookId));
            // A freshly downloaded book always opens at page 1 with font size 0, unlike
            // getLastFontSizeBook, which restores stored values.
            intent.putExtra("book_last page_open", String.valueOf(1));
            intent.putExtra("book_title_data_object", bookTitle);
            intent.putExtra("custom_font_size", String.valueOf(0));
            startActivity(intent);
            // Closing this screen makes back navigation from the reader skip the details page.
            finish();
        }
    }

    @Override
    public void getBookInfot(EBook eBook) {
        this.eBook = eBook;
        //-- get book last page open
        pageOpenOperation.getCurrentBookPageNo(bookId, this);
    }

    @Override
    public void getRecentPageOpen(int mPageNo) {
        lastPageOPen = mPageNo;
        // -- get font size
        DownloadBookOperation.getBookFontSize(bookId);
    }

    @Override
    public void getBookId(int bookId) {
        bookDeatilsPresenter.getCategoryData(bookId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows the started state. Font size events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe()
    public void getLastFontSizeBook(ModelGetFontSize mModelGetFontSize) {
        int fontSize = mModelGetFontSize.getFontSize();
        Intent intent = new Intent(BookDetailsActivityNew.this, EpubLauncherActivity.class);
        intent.putExtra("download_book_path", eBook.getBookDownloadedFile());
        intent.putExtra("book_langugae_code", eBook.getLanguageName());
        intent.putExtra("request_type_book", "ePub");
        intent.putExtra("book_id", String.valueOf(bookId));
        intent.putExtra("book_last page_open", String.valueOf(lastPageOPen));
        intent.putExtra("book_title_data_object", bookTitle);
        intent.putExtra("custom_font_size", String.valueOf(fontSize));
        startActivity(intent);
        finish();
    }

    /**
     * Checks the application-wide id list that callDownloadBookService adds to.
     */
    private boolean isDownloading(int bookId) {
        return AOLApplication.BookListIdIsInQues.contains(bookId);
    }

    /* Create dynamic link*/
    public String buildDynamicLink(int bookId, String ttl) {
        String shareLink = "https://www.app.example/books?id=" + bookId;
        String domainLink = "https://content.app.example";
        String subject = "Share this App";
        // String concatenation turns a null title into the text "null" in the preview.
        String Description = "Hey! I am reading " + ttl + " on the Serene Path app.";

        DynamicLink.SocialMetaTagParameters socialMetaTagParameters =
                new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(subject)
                        .setDescription(Description)
                        .build();

        DynamicLink.GoogleAnalyticsParameters googleAnalyticsParameters = new
                DynamicLink.GoogleAnalyticsParameters.Builder()
                .setSource("AndroidApp")
                .build();
        Uri longUrl = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix(domainLink)
                .setLink(Uri.parse(shareLink))
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(socialMetaTagParameters)
                .setGoogleAnalyticsParameters(googleAnalyticsParameters)
                .buildDynamicLink().getUri();
        return longUrl.toString();
    }

    /* Convert a dynamic long link to short one
     * */
    public void shareShortLink(String bookImgUrl, String bookTitle, String longLink) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(longLink))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        Uri shortLink = task.getResult().getShortLink();
                        Utilites.ShareDetailsLink(bookImgUrl, bookTitle, "Book", this, shortLink.toString());
                    } else {
                        Utilites.showMessageInApp(this, "Unable to share. Please try again.");
                    }
                });
    }

    @Override
    public void onBookDetailsSuccess(BookDetailsResponse mBookDetailsResponse) {
        if (mBookDetailsResponse != null) {
            // Called with the fresh details before readModelDetailObject is assigned. Because
            // clickedToDownload is normally false here, this only sets the button label or starts
            // a purchase check that will itself only set the label.
            ebookCheck(mBookDetailsResponse.getData().getDetails());
            Glide.with(this).load(mBookDetailsResponse.getData().getDetails().getImgSrc())
                    .apply(new RequestOptions().placeholder(R.drawable.ebook))
                    .listener(new RequestListener<Drawable>() {
                        // Returning false from both callbacks lets Glide still draw the
                        // placeholder or the loaded image. The listener only records whether the
                        // cover arrived.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            isThumbnailLoaded = false;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            isThumbnailLoaded = true;
                            return false;
                        }
                    })
                    .into(mBookCoverImage);

            mBookTitle.setText(mBookDetailsResponse.getData().getDetails().getTitle());
            if (mBookDetailsResponse.getData().getDetails().getAuthors() != null
                    && !mBookDetailsResponse.getData().getDetails().getAuthors().isEmpty()) {
                // Only the first author is shown, and the field keeps its layout text when the
                // list is null or empty.
                mBookAutherName.setText(mBookDetailsResponse.getData().getDetails().getAuthors().get(0).getName());
            }
            mBookShortDes.setText(mBookDetailsResponse.getData().getDetails().getDescription());
            // The text collapses to three lines with show-more and show-less toggles.
            mBookShortDes.setShowingLine(3);
            mBookShortDes.addShowMoreText(getString(R.string.show_more));
            mBookShortDes.addShowLessText(getString(R.string.show_less));
            mNumberOfLikes.setText(String.valueOf(mBookDetailsResponse.getData().getDetails().getLikesCount()));
            mNumberOfVIews.setText(String.valueOf(mBookDetailsResponse.getData().getDetails().getViewsCount()));
            mBookHeader.setText(mBookDetailsResponse.getData().getDetails().getDescription());
            mBookDesc.setText(mBookDetailsResponse.getData().getDetails().getDescription());
            updatedBookID = String.valueOf(mBookDetailsResponse.getData().getDetails().getId());
            updatedBookName = mBookDetailsResponse.getData().getDetails().getTitle();
            updatedBookType = mBookDetailsResponse.getData().getDetails().getAccessType();
            bookAccessType = updatedBookType;

            // Initial like state from the details payload. onIsLikeSuccess refreshes it after each
            // like request.
            if (mBookDetailsResponse.getData().getDetails().getData().isLike()) {
                isCurrentBookLiked = true;
                mLikeBook.setImageResource(R.drawable.ic_favorite_black_24dp);
            } else {
                isCurrentBookLiked = false;
                mLikeBook.setImageResource(R.drawable.ic_favorite_black_24dp_dim);
            }
            // dismiss shimmerlayout when data received
            mShimmerLayoutMoreBooks.setVisibility(View.GONE);
            mShimmerLayoutMoreBooks.stopShimmerAnimation();
            // The more-books list is built only when the response carries one, laid out
            // horizontally.
            if (mBookDetailsResponse.getData().getMoreList() != null) {
                mMoreBooksTitle.setText(mBookDetailsResponse.getData().getMoreList().getTitle());
                linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRvMoreBooks.setLayoutManager(linearLayoutManager);
                mRvMoreBooks.setAdapter(new MoreBooksAdapter(this, mBookDetailsResponse.getData().getMoreList().getList()));
            }
            langugaName = mBookDetailsResponse.getData().getDetails().getLanguage();
            bookThum = mBookDetailsResponse.getData().getDetails().getImgSrc();
            bookTitle = mBookDetailsResponse.getData().getDetails().getTitle();
            bookDownloadLink = mBookDetailsResponse.getData().getDetails().getFileSrc();
            // Assigned after the other fields, so the click handlers stay inert until all of them
            // are filled.
            readModelDetailObject = mBookDetailsResponse.getData().getDetails();
            mLikeBook.setClickable(true);
            mShareBook.setClickable(true);
            // Clears any pending click intent so later purchase-check callbacks only relabel the
            // button.
            clickedToDownload = false;
        }
    }

    @Override
    public void onBookDetailsFailed(ErrorResponse error) {
        // A 401 status or either token message logs the user out. Other errors change nothing, and
        // the shimmer keeps running.
        if (error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid") || error.getError().equalsIgnoreCase("Authorization Token not found")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onIsLikeSuccess(IsLikeResponse mIsLikeResponse) {
        // Keeps the icon and isCurrentBookLiked in step, so the next like tap sends the opposite
        // state.
        if (mIsLikeResponse.getData().isLike()) {
            isCurrentBookLiked = true;
            mLikeBook.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else {
            isCurrentBookLiked = false;
            mLikeBook.setImageResource(R.drawable.ic_favorite_black_24dp_dim);
        }

    }

    @Override
    public void onIsLikeFailed(ErrorResponse error) {
        if (error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onMediaLikeSuccess(MediaLikeResponse mMediaLikeResponse) {
        mNumberOfLikes.setText(String.valueOf(mMediaLikeResponse.getData().getLikesCount()));
        // The count comes from this response, but the icon is updated only after the follow-up
        // like-state query returns.
        isLikePresenter.getIsLike(bookId, "media");
        //-- like event add to firebase analytics
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.add_to_favorites), String.valueOf(bookId), bookTitle,
                "ePub");
    }

    @Override
    public void onMediaLikeFailed(ErrorResponse error) {
        if (error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onPurchaseCurrencySuccess(PurchaseCurrencyResponse mPurchaseCurrencyResponse) {
        if (mPurchaseCurrencyResponse.getData().getStatus()) {
            if (clickedToDownload) {
                readAndDownLoadBook();
            } else {
                btnRead.setText(getString(R.string.text_read));
            }
        } else {
            if (clickedToDownload) {
                showCurrencyDailog();
            } else {
                btnRead.setText(getString(R.string.buy));
            }
        }
        clickedToDownload = false;
    }

    @Override
    public void onPurchaseDataSuccess(PurchaseResponse mPurchaseCurrencyResponse) {
        if (mPurchaseCurrencyResponse.getData().getStatus()) {
            btnRead.setText(getString(R.string.text_read));
            if (madePurchase) {
                readAndDownLoadBook();
            }
        } else {
            btnRead.setText(getString(R.string.buy));
        }
        madePurchase = false;

    }

    @Override
    public void onPurchaseCurrecyFailed(ErrorResponse error) {
        // Cleared before the logout check so a later success callback does not act on a stale
        // click.
        clickedToDownload = false;
        if (error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onPurchaseRewardsSuccess(PurchaseCurrencyResponse purchaseCurrencyResponse) {
        if (purchaseCurrencyResponse.getData().getStatus()) {
            btnRead.setText(getString(R.string.text_read));
            if (clickedToDownload) {
                readAndDownLoadBook();
            }
        } else {
            if (clickedToDownload) {
                showRewardsDailog();
            } else {
                btnRead.setText(getString(R.string.redeem));
            }
        }
        clickedToDownload = false;
    }

    @Override
    public void onPurchaseRewardsDataSuccess(PurchaseResponse mPurchaseResponse) {
        if (mPurchaseResponse.getData().getStatus()) {
            if (madePurchase) {
                readAndDownLoadBook();
            } else {
                btnRead.setText(getString(R.string.text_read));
            }
        } else {
            btnRead.setText(getString(R.string.redeem));
        }
        madePurchase = false;
    }

    @Override
    public void onPurchaseRewardsDataFailed(ErrorResponse error) {
        // Shows the server's error text in the rewards purchase dialog and leaves the flags as
        // they are.
        Utilites.showPurchaseRewardsDailog(this, error.getError());
    }

    @Override
    public void onPurchaseRewardsFailed(ErrorResponse error) {
        clickedToDownload = false;
        if (error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onPurchaseDataFailed(ErrorResponse error) {
        // Shows the error dialog first, then clears both flags, then logs out on a token error.
        Utilites.showPurchaseDailog(this, error.getError(), "E-BookScreen"); //--e-book screen
        madePurchase = false;
        clickedToDownload = false;
        if (error.getStatusCode() == 401 || error.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }

    }

    /**
     * Routes a book by access type. Premium without an active plan gets the dialog on a click and
     * the "subscribe" label otherwise; currency and rewards start server checks whose callbacks
     * decide; anything else reads or sets "Read". The is_plan_active preference must hold a
     * Boolean, because unboxing a null throws.
     */
    private void ebookCheck(BookDetailsDataDetails mReadModelDetailObject) {
        if (!(boolean) SharedPrefsHelper.getInstance().get("is_plan_active") && mReadModelDetailObject.getAccessType().equalsIgnoreCase("premium")) {

            if (clickedToDownload) {
                Utilites.showPremiumDailog(this, "E-BookScreen");
            } else {
                btnRead.setText(getString(R.string.subscribe));
            }
        } else {
			try {
				// With an active plan the check above short-circuits before reading the access
				// type, so a null access type reaches this point and the activity finishes.
				if (mReadModelDetailObject.getAccessType() == null) {
					finish();
					return;
				}
			} catch (Exception e) {
				finish();
				return;
			}
			
            // Media items and playlists are validated by different endpoints. Both answers arrive
            // in onPurchaseCurrencySuccess or onPurchaseCurrecyFailed.
            if (mReadModelDetailObject.getAccessType().equalsIgnoreCase("currency")) {
                if (mReadModelDetailObject.getIndexType().equalsIgnoreCase("media")) {
                    checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(mReadModelDetailObject.getId());
                } else {
                    checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(mReadModelDetailObject.getId());
                }
            } else if (mReadModelDetailObject.getAccessType().equalsIgnoreCase("rewards")) {
                if (mReadModelDetailObject.getIndexType().equalsIgnoreCase("media")) {
                    checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(mReadModelDetailObject.getId());
                } else {
                    // A rewards item that is not a media item is checked through the currency
                    // presenter, so its answer arrives in onPurchaseCurrencySuccess.
                    checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(mReadModelDetailObject.getId());
                }

            } else {
                if (clickedToDownload) {
                    readAndDownLoadBook();
                } else {
                    btnRead.setText(getString(R.string.text_read));
                }
            }
        }

    }

    /**
     * The same routing as ebookCheck, but without the null access-type guard, and its free-access
     * branch calls downloadBook.
     */
    private void ebookCheckDownload(BookDetailsDataDetails mReadModelDetailObject) {
        if (!(boolean) SharedPrefsHelper.getInstance().get("is_plan_active") && mReadModelDetailObject.getAccessType().equalsIgnoreCase("premium")) {

            if (clickedToDownload) {
                Utilites.showPremiumDailog(this, "E-BookScreen");
            } else {
                btnRead.setText(getString(R.string.subscribe));
            }

        } else {
            if (mReadModelDetailObject.getAccessType().equalsIgnoreCase("currency")) {
                if (mReadModelDetailObject.getIndexType().equalsIgnoreCase("media")) {
                    checkPurchaseCurrencyPresenter.getValidatePurchasedMedia(mReadModelDetailObject.getId());
                } else {
                    checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(mReadModelDetailObject.getId());
                }
            } else if (mReadModelDetailObject.getAccessType().equalsIgnoreCase("rewards")) {
                if (mReadModelDetailObject.getIndexType().equalsIgnoreCase("media")) {
                    checkPurchaseRewardsPresenter.getValidateRewardsPurchasedMedia(mReadModelDetailObject.getId());
                } else {
                    checkPurchaseCurrencyPresenter.getValidatePurchasedPlaylist(mReadModelDetailObject.getId());
                }
            } else {
                if (clickedToDownload) {
                    downloadBook();
                } else {
                    btnRead.setText(getString(R.string.text_read));
                }
            }
        }
    }

    /**
     * Each broadcast carries progressCount as a String, which is parsed to an int for the bar and
     * the percent label. At 100 the views are re-enabled, the loader is hidden, and the record is
     * saved with the downloaded path, which leads to onBookSavedInDB.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int progressCount = Integer.parseInt(intent.getStringExtra("progressCount"));
            progressDialog.setProgress(progressCount);
            tvPercentageCounter.setText(progressCount + "%");

            if (progressCount == 100) {
                mBookCoverImage.setClickable(true);
                mDownloadBook.setClickable(true);
                btnRead.setClickable(true);
                mRvMoreBooks.setClickable(true);
                progressDialog.setVisibility(View.INVISIBLE);
                rlViewLoader.setVisibility(View.INVISIBLE);
                downloadedFilePath = intent.getStringExtra("downloadedFilePath");
                downloadBookOperation.saveBookData2(readModelDetailObject, downloadedFilePath);
            }
        }
    };

    /* Show currency dialog */
    private void showCurrencyDailog() {
        LayoutInflater mainInflater = LayoutInflater.from(this);
        View viewObj = mainInflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(viewObj);
        TextView tvCancel = viewObj.findViewById(R.id.custom_dialog_no);
        TextView tvUpgrade = viewObj.findViewById(R.id.custom_dialog_yes);
        final AlertDialog dialogObj = builder.create();
        TextView tvDescription = viewObj.findViewById(R.id.custom_dialog_txt_message);
        tvDescription.setText("Exclusive Access to this content is available for " + readModelDetailObject.getAccessValue() + " Happiness Ponts. Would you like to get this now?");
        tvUpgrade.setOnClickListener(v -> {
            if (readModelDetailObject.getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload body = new PurchaseDataPayload();
                body.setId(readModelDetailObject.getId());
                purchaseDataCurrencyPresenter.getapplyMediaCurrencyData(body);
            } else {
                PurchaseDataPayload body = new PurchaseDataPayload();
                body.setId(readModelDetailObject.getId());
                purchaseDataCurrencyPresenter.getapplyPlaylistCurrencyData(body);
            }
            madePurchase = true;
            dialogObj.dismiss();
        });

        tvCancel.setOnClickListener(v -> dialogObj.dismiss());
        dialogObj.show();
    }

    /**
     * Mirrors showCurrencyDailog but spends rewards points through the rewards presenter. The
     * result arrives in onPurchaseRewardsDataSuccess or onPurchaseRewardsDataFailed.
     */
    private void showRewardsDailog() {
        LayoutInflater mainInflater = LayoutInflater.from(this);
        View viewObj = mainInflater.inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(viewObj);
        TextView tvCancel = viewObj.findViewById(R.id.custom_dialog_no);
        TextView tvUpgrade = viewObj.findViewById(R.id.custom_dialog_yes);

        TextView tvDescription = viewObj.findViewById(R.id.custom_dialog_txt_message);
        tvDescription.setText("Exclusive Access to this content is available for " + readModelDetailObject.getAccessValue() + " Activity Rewards Points. Would you like to get this now?");

        final AlertDialog dialogObj = builder.create();
        tvUpgrade.setOnClickListener(v -> {
            if (readModelDetailObject.getIndexType().equalsIgnoreCase("media")) {
                PurchaseDataPayload body = new PurchaseDataPayload();
                body.setId(readModelDetailObject.getId());
                purchaseDataRewardsPresenter.getapplyMediaRewardsData(body);
            } else {
                PurchaseDataPayload body = new PurchaseDataPayload();
                body.setId(readModelDetailObject.getId());
                purchaseDataRewardsPresenter.getapplyPlaylistRewardsData(body);
            }
            // Set so onPurchaseRewardsDataSuccess opens the book once the purchase is confirmed.
            madePurchase = true;
            dialogObj.dismiss();
        });

        tvCancel.setOnClickListener(v -> dialogObj.dismiss());
        dialogObj.show();
    }
}
