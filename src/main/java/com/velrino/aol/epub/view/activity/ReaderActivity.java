/*
 * Shows one downloaded EPUB. onCreate reads the file, language, title, book id, saved font size
 * and last page from the launching intent, then updateView builds a SelvimexSdk model and a
 * DocumentPresenter, picks fonts by language, restores page and font size from SharedPreferences
 * and opens the document. The presenter reports back through the IDocumentView methods, which
 * update the footer text, the seek bar, the drawer and the table of contents. While started, the
 * activity takes bookmark, color and theme events from the default EventBus, saves each page it
 * reaches, and on back stores the font size before returning to the previous screen.
 */
package com.velrino.aol.epub.view.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.read.bookDetails.views.BookDetailsActivityNew;
import com.velrino.aol.download.view.DownloadActivity;
import com.velrino.aol.epub.model.BackgroundChangeMode;
import com.velrino.aol.epub.model.BookMarkModel;
import com.velrino.aol.epub.model.DefaultMode;
import com.velrino.aol.epub.model.FontColorModel;
import com.velrino.aol.epub.model.NightMode;
import com.velrino.aol.epub.model.ShowBookMarkPage;
import com.velrino.aol.epub.utils.FileUtils;
import com.velrino.aol.epub.utils.FontConfigLocal;
import com.velrino.aol.epub.utils.PreferenceUtils;
import com.velrino.aol.epub.view.adapter.DrawerListAdapter;
import com.velrino.aol.epub.view.fragment.ReaderDrawerFragment;
import com.velrino.aol.epub.view.viewbase.DocumentPresenter;
import com.velrino.aol.epub.view.viewbase.HtmlView;
import com.velrino.aol.epub.view.viewbase.IDocumentView;
import com.velrino.aol.roomdb.ebook.book_download.DownloadBookOperation;
import com.velrino.aol.roomdb.ebook.bookmark.BookMarkOperation;
import com.velrino.aol.roomdb.ebook.bookmark.EBookmark;
import com.velrino.aol.roomdb.ebook.model.ModelIfBookmarkExist;
import com.velrino.aol.roomdb.ebook.open_reecnt_page.PageOpenOperation;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.selvimex.SelvimexConfig;
import com.selvimex.SelvimexSdk;
import com.selvimex.FontConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Reader screen for one downloaded EPUB. It opens the file through SelvimexSdk and
 * DocumentPresenter, keeps the page, font size and day or night theme, and takes bookmark, color
 * and theme commands as EventBus events while it is started.
 */
public class ReaderActivity extends BaseActivity implements IDocumentView {
    /**
     * Intent extra holding the EPUB as a serializable File; onCreate takes its absolute path as
     * fileName.
     */
    public static final String KEY_CURRENT_FILE_EXTRA = "KEY_CURRENT_FILE_EXTRA";
    private static final String TAG = ReaderActivity.class.getSimpleName();

    /**
     * Created in updateView; almost every callback and event handler uses it, so they all assume
     * updateView has already run.
     */
    private DocumentPresenter mPresenter = null;
    private HtmlView mHtmlView;
    private TextView mPagesInfo;
    /**
     * SeekBar to browse the book
     */
    private SeekBar mSeekBar;
    private Toolbar mReaderToolbar;
    private ActionBar mActionBar;
    private DrawerLayout mDrawerLayout;
    private ReaderDrawerFragment mReaderDrawerFragment;
    private TextView tvBookTitle;
    private RelativeLayout mFooter;
    private ImageView menuBarButton;
    private ImageView imgBookmark;
    private ListView mTocList;

    private SelvimexConfig config;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * One-based page shown in the footer; it starts from the intent, is replaced by stored
     * preference values in updateView and is then kept current by setCurrentPage.
     */
    private int mCurrentPage = 1;
    /**
     * Total pages from setPageCount; 0 means not yet known and is shown as "-" in the page info
     * text.
     */
    private int mPageCount;
    // size+orientation+fileName
    private SharedPreferences mPreferences;
    /**
     * Cached window so blackView and whiteView can set the status bar color.
     */
    private Window window;
    /**
     * name of the file to open
     */
    private String fileName;

    private String epubLangiage;
    FragmentManager fm;
    private SelvimexSdk mModel = null;
    /**
     * Size given to the SDK; FONT_SIZE in every language branch unless customFontSizeFromDb is
     * positive, and read back from the presenter when leaving with back.
     */
    private int customFontSize = 0;
    /**
     * Per-book size from the "custom_font_size" extra; a value of 0 or less keeps FONT_SIZE.
     */
    private int customFontSizeFromDb = 0;
    /**
     * Copy of the one-shot "CURRENT_PAGE_PREF" value read in updateView.
     */
    private int pageNumNew = 0;
    /**
     * Cleared by onBackPressed once it has unregistered mBroadcastReceiver, so onDestroy does not
     * unregister it a second time.
     */
    private boolean mRegisterReceiver = true;
    /**
     * Night flag as read from SharedPrefsHelper in findView.
     */
    boolean isNightModeEnable = false;
    /**
     * Table-of-contents adapter created in setToCList; blackView and whiteView notify it after
     * each theme change, so they need it to exist.
     */
    private DrawerListAdapter dataSet;
    /**
     * Shown before a page is re-laid out or a seek drag starts; setChapterCaption and the end of a
     * drag dismiss it.
     */
    private ProgressDialog dialog;
    /**
     * Caption from setChapterCaption; it is stored in new bookmarks, and onBookMarkCall refuses to
     * bookmark while it is empty.
     */
    private String chapterName;
    private String bookTitle;
    /**
     * "request_type_book" extra; "DownloadBook" returns to DownloadActivity on back, any other
     * value to BookDetailsActivityNew.
     */
    private String requestType = null;

    /**
     * controls if build in unpack library should be used
     */
    private boolean mUnpackOn;
    /**
     * Handles "android.intent.action.FONT_SIZE" broadcasts; created and registered at the end of
     * updateView.
     */
    private BroadcastReceiver mBroadcastReceiver;
    private BookMarkOperation bookMarkOperation;
    private PageOpenOperation pageOpenOperation;
    static ArrayList<BookMarkModel> listBookMark;
    /**
     * Starting font size used by every language branch in updateView.
     */
    private int FONT_SIZE = 20;
    /**
     * Static, so the id from the latest intent is visible beyond this instance; it is parsed with
     * Integer.parseInt for every database call and must be a numeric string.
     */
    public static String bookId;
    /**
     * File from the intent; its path is read at once, so the extra is required.
     */
    private File mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Private preferences holding saved page, page count and font size keys; the unpack flag
        // defaults to true when never stored.
        mPreferences = getSharedPreferences("PREFERENCES_KEY", MODE_PRIVATE);
        mUnpackOn = mPreferences.getBoolean("UNPACK_DOCUMENT_PREF", true);
        super.onCreate(savedInstanceState);
        // The night flag is reset on every create, so the findView call made from updateView
        // applies the white theme.
        SharedPrefsHelper.getInstance().save("night_mode", false);

        setContentView(R.layout.activity_reader_epub);
        window = this.getWindow();
        // Dropping translucent status and drawing system bar backgrounds lets blackView and
        // whiteView color the status bar with setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        dialog = new ProgressDialog(this);
        dialog.setMessage("loading please wait...");
        dialog.setCancelable(true);
        bookMarkOperation = new BookMarkOperation(this);
        pageOpenOperation = new PageOpenOperation(this);
        mFile = (File) getIntent().getSerializableExtra(KEY_CURRENT_FILE_EXTRA);
        requestType = getIntent().getStringExtra("request_type_book");
        epubLangiage = getIntent().getStringExtra("book_lang");
        bookTitle = getIntent().getStringExtra("book_title_data_object");
        bookId = getIntent().getStringExtra("book_id");
        fileName = mFile.getAbsolutePath();
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric extra, here
        // and for the last page below.
        customFontSizeFromDb = Integer.parseInt(getIntent().getStringExtra("custom_font_size"));

        // Only a starting value: updateView replaces it with the page stored for the current
        // orientation.
        mCurrentPage = Integer.parseInt(getIntent().getStringExtra("book_last page_open"));
        listBookMark = new ArrayList<>();

        // App files directory, given to SelvimexConfig as the folder the SDK works in.
        File dest = FileUtils.getAppFilesDir(this);
        fm = getSupportFragmentManager();
        config = new SelvimexConfig("YOUR_SELVIMEX_USER_NAME", "YOUR_SELVIMEX_APP_NAME", "YOUR_SELVIMEX_SDK_KEY", dest.getAbsolutePath());
        // updateView needs config, dialog, both operations, fileName and the language extra set
        // above.
        updateView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    /**
     * Builds model and presenter, chooses fonts and size, binds views and listeners, restores the
     * saved position, opens the document and registers the font receiver, in that order.
     */
    private void updateView() {


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        }


        mModel = new SelvimexSdk(this, config);
        if (mModel == null) {
            finish();
        }

        // Load any book to reader

        dialog.show();
        // This local FontConfig hides the SelvimexConfig field of the same name. The SDK was
        // already built from the field above.
        FontConfig config = new FontConfig();
        Log.i("TAG","EPUB Lang: "+epubLangiage);

        // Each branch compares the language extra, ignoring case, with the String form of a
        // LanguageNameForEpub value and sets the matching bold and regular fonts; a null extra
        // makes this first comparison throw.
        if (epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Malayalam))) {
            config.LATIN_FONT_BOLD = FontConfigLocal.MALAYALAMB;
            config.LATIN_FONT_REGULAR = FontConfigLocal.MALAYALAMN;
            customFontSize = FONT_SIZE;
        } else if (epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Bengali))
                | epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Assamese))) {
            // Bengali and Assamese share one font pair.
            config.LATIN_FONT_BOLD = FontConfigLocal.ASAMESSB;
            config.LATIN_FONT_REGULAR = FontConfigLocal.ASAMESSN;
            customFontSize = FONT_SIZE;
        } else if (epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Telugu))) {
            config.LATIN_FONT_BOLD = FontConfigLocal.TELUGUB;
            config.LATIN_FONT_REGULAR = FontConfigLocal.TELUGUN;
            customFontSize = FONT_SIZE;
        } else if (epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Gujarati))) {
            config.LATIN_FONT_REGULAR = FontConfigLocal.GUJARATIN;
            config.LATIN_FONT_BOLD = FontConfigLocal.GUJARATIB;
            customFontSize = FONT_SIZE;
        } else if (epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Punjabi))
                | epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Gurumukhi))) {
            // Punjabi and Gurumukhi share one font pair.
            config.LATIN_FONT_BOLD = FontConfigLocal.PUNJABIB;
            config.LATIN_FONT_REGULAR = FontConfigLocal.PUNJABIN;
            customFontSize = FONT_SIZE;
        } else if (epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Odiya))) {
            config.LATIN_FONT_REGULAR = FontConfigLocal.ODIAN;
            config.LATIN_FONT_BOLD = FontConfigLocal.ODIAB;
            customFontSize = FONT_SIZE;
        } else if (epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Chinese))) {
            config.LATIN_FONT_REGULAR = FontConfigLocal.CHINESEN;
            config.LATIN_FONT_BOLD = FontConfigLocal.CHINESEB;

            customFontSize = FONT_SIZE;
        } else if (epubLangiage.equalsIgnoreCase(String.valueOf(Utilites.LanguageNameForEpub.Japanese))) {
            config.LATIN_FONT_REGULAR = FontConfigLocal.JAPANESEN;
            config.LATIN_FONT_BOLD = FontConfigLocal.JAPANESEB;

            customFontSize = FONT_SIZE;
        } else {
            // Any other language keeps the default fonts of FontConfig.
            customFontSize = FONT_SIZE;

        }

        // A positive stored size wins: an extra of "26" gives customFontSize 26, while "0" keeps
        // 20.
        if (customFontSizeFromDb > 0) {
            customFontSize = customFontSizeFromDb;
        }

        // The presenter drives the SDK model; the image cache is attached through the fragment
        // manager.
        mPresenter = new DocumentPresenter(this, mModel);
        mPresenter.useImageCache(fm, 0.3f);
        mPresenter.setUnpackMode(mUnpackOn);

        // findView may call blackView or whiteView, which use mModel and mPresenter, and
        // setListeners gives mPresenter to the HtmlView, so both must exist before these calls.
        findView();
        setListeners();

        int currentOrientation = getResources().getConfiguration().orientation;
        // Page key combines file name and orientation through PreferenceUtils; default is page 1.
        mCurrentPage = mPreferences.getInt(PreferenceUtils.getPageKey(fileName, currentOrientation), 1);
        // "CURRENT_PAGE_PREF" is one-shot: when positive it replaces the per-orientation page, its
        // partner "CURRENT_FONT_SIZE_PREF" replaces the per-file size, and both keys are removed.
        // For example, a stored 12 gives mCurrentPage 12 and seek progress 11.
        int back_page = mPreferences.getInt("CURRENT_PAGE_PREF", 0);
        pageNumNew = back_page;
        // Per-file font size, 0 when never stored.
        int back_fontSize = mPreferences.getInt(PreferenceUtils.getFontSizeKey(fileName), 0);
        Tracer.debug(TAG + "Cuurent Page->", String.valueOf(mCurrentPage));
        Tracer.debug(TAG + "Cuurent Fonts->", String.valueOf(back_fontSize));
        Tracer.debug(TAG + "Page ->", String.valueOf(back_page));
        if (back_page > 0) {
            mCurrentPage = back_page;
            back_fontSize = mPreferences.getInt("CURRENT_FONT_SIZE_PREF", 0);
            mSeekBar.setProgress(mCurrentPage - 1);
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.remove("CURRENT_PAGE_PREF");
            editor.remove("CURRENT_FONT_SIZE_PREF");
            editor.commit();
        }
        // The count is stored per file, orientation and font size, so it is only reused for the
        // same combination; 0 otherwise, which also stops onDisplayReady from jumping.
        mPageCount = mPreferences.getInt(PreferenceUtils.getPageCountKey(fileName, currentOrientation, back_fontSize), 0);
        // The presenter gets the stored size while the model below gets customFontSize.
        mPresenter.setFontSize(back_fontSize);

        mModel.enableCustomFonts(true);
        mModel.setCustomFonts(config);
        mModel.setFontSize(customFontSize);
        // Unpack mode is set to false right before opening, replacing the mUnpackOn value set
        // above.
        mPresenter.setUnpackMode(false);
        // If the document cannot be opened the activity finishes.
        if (!mPresenter.openDocument(fileName)) {
            finish();
        }
        IntentFilter intentFilter = new IntentFilter("android.intent.action.FONT_SIZE");
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getStringExtra("msg");
                // "plus" and "minus" step the presenter's font size; any other message is ignored.
                switch (msg) {

                    case "plus":
                        mPresenter.increaseFont();
                        break;

                    case "minus":
                        mPresenter.decreaseFont();
                        break;
                }
            }
        };
        // Released either in onBackPressed or in onDestroy, as mRegisterReceiver records.
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Skipped when onBackPressed already unregistered, since a second unregister throws
        // IllegalArgumentException.
        if (mRegisterReceiver) {
            unregisterReceiver(mBroadcastReceiver);
        }
        mPresenter.closeDocument();
        super.onDestroy();
    }


    @Override
    protected void findView() {
        mFooter = (RelativeLayout) findViewById(R.id.footer);
        mReaderToolbar = (Toolbar) findViewById(R.id.reader_toolbar);
        tvBookTitle = (TextView) findViewById(R.id.reader_title);
        menuBarButton = (ImageView) findViewById(R.id.actionbar_reader_option_menu);
        mHtmlView = (HtmlView) findViewById(R.id.html_view);
        mSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        mPagesInfo = (TextView) findViewById(R.id.pages_info);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mReaderDrawerFragment = (ReaderDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.reader_drawer);
        mTocList = (ListView) findViewById(R.id.toc_list);
        imgBookmark = (ImageView) findViewById(R.id.actionbar_bookmark_collection);

        mSeekBar.setEnabled(false);

        int padding = getResources().getDimensionPixelSize(R.dimen.reader_footer_margin_sides);
        mSeekBar.setPadding(padding, 0, padding, 0);

        // Before the count is known the total shows as "-", for example page 5 of "-".
        mPagesInfo.setText(getString(R.string.reader_page_info, mCurrentPage, (mPageCount == 0) ? "-" : mPageCount));

        try {
            // get returns an Object, and the cast unboxes it, so a missing flag throws
            // NullPointerException, is logged, and no theme is applied.
            isNightModeEnable = (boolean) SharedPrefsHelper.getInstance().get("night_mode");
            if (isNightModeEnable) {
                blackView();
            } else {

                whiteView();

            }
        } catch (NullPointerException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    protected void setListeners() {
        menuBarButton.setOnClickListener(mOnFontSizeBtnClick);
        imgBookmark.setOnClickListener(mOnBookMarkClick);
        // The presenter receives the HtmlView's events.
        mHtmlView.setViewListener(mPresenter);
        mSeekBar.setOnSeekBarChangeListener(mOnSeekBarChange);

        setSupportActionBar(mReaderToolbar);
        // mActionBar is first set here; setDrawerEnabled uses it, so it must not run before this
        // method.
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeAsUpIndicator(R.color.colorPrimaryDark);
        }
        mReaderDrawerFragment.setUp(R.id.reader_drawer, mDrawerLayout);
        setDrawerEnabled(false);

        mTocList.setOnItemClickListener(mOnTocClickListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mReaderDrawerFragment.onConfigurationChanged(newConfig);

        mCurrentPage = 1;
        setDrawerEnabled(false);
    }

    @Override
    protected void onPause() {
        Tracer.debug(TAG, "On pause called");
        super.onPause();
    }

    @Override
    protected void onStart() {
        // Registered from onStart to onStop, so the @Subscribe handlers run only while the
        // activity is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Tracer.debug(TAG, "on stop called..");
        EventBus.getDefault().unregister(this);
        super.onStop();
        // Reports an ePub-stopped event with the book id and the title currently shown.
        String book_id = String.valueOf(bookId);
        String book_name = tvBookTitle.getText().toString();
        AnalyticsEventsAol.addFireBaseAnalyticsMediaEventsEpubStopped(mFirebaseAnalytics, this.getString(R.string.epub_stopped), book_id, book_name, "ePub");
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics under the class name.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items go to the drawer fragment; returning false lets normal handling continue.
        mReaderDrawerFragment.onOptionsItemSelected(item);
        return false;
    }

    @Override
    public void onBackPressed() {
        if (ReaderDrawerFragment.isDrawerOpen) {
            Tracer.debug(TAG, "I came in open state");
            mDrawerLayout.closeDrawer(Gravity.START);
            ReaderDrawerFragment.isDrawerOpen = false;
        } else {
            Tracer.debug(TAG, "I came in close state");
            try {
                mPresenter.closeDocument();
                // An IllegalArgumentException from unregistering lands in the catch, which
                // finishes the activity; the lines after the catch still run.
                if (mBroadcastReceiver != null) {
                    unregisterReceiver(mBroadcastReceiver);
                }
                mRegisterReceiver = false;
            } catch (IllegalArgumentException e) {
                Log.e(TAG, e.getMessage());
                finish();
            }
            customFontSize = mPresenter.getFontSize();
            Tracer.debug(TAG, "Font Size get before insert->" + customFontSize);
            // Stores the presenter's current size against the numeric book id, so the next launch
            // passes it back as "custom_font_size".
            DownloadBookOperation.UpdateBookFontSizeEachTime(Integer.parseInt(bookId), customFontSize);
            if (requestType.equalsIgnoreCase("DownloadBook")) {
                Intent intent = new Intent(this, DownloadActivity.class);
                intent.putExtra("request_type_book", "DownloadBook");
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, BookDetailsActivityNew.class);
                // Book id is passed on as an int extra.
                intent.putExtra("book_id", Integer.parseInt(bookId));
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onDisplayReady() {
        if (mCurrentPage > 1 && mPageCount > 0)
            mPresenter.openPage(mCurrentPage);
    }

    @Override
    public void onDocumentReady() {

    }

    @Override
    public void onUrlClick(String _sPath) {
        if (Patterns.WEB_URL.matcher(_sPath).matches()) {
            if (HtmlView.mAnchorClicked) {
                Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(_sPath));
                startActivity(mIntent);
            }
        }
    }

    @Override
    public void setChapterCaption(String chapter) {
        dialog.dismiss();
        chapterName = chapter;
    }

    @Override
    public void setCurrentPage(int page) {
        if (String.valueOf(page) != null && page != 0) {
            mCurrentPage = page;
        } else {
            mCurrentPage = 1;
        }
        Tracer.debug(TAG, "current page update->" + mCurrentPage);
        mPagesInfo.setText(getString(R.string.reader_page_info, mCurrentPage, (mPageCount <= 0) ? "-" : mPageCount));
        // setProgress from code reaches the seek listener with fromUser false, so it does not open
        // a page again.
        mSeekBar.setProgress(mCurrentPage);
        pageOpenOperation.saveCurrentBookPage(Integer.parseInt(bookId), mCurrentPage);
    }

    @Override
    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
        mPagesInfo.setText(getString(R.string.reader_page_info, mCurrentPage, mPageCount));
        mSeekBar.setMax(pageCount);
        mSeekBar.setEnabled(true);
        setDrawerEnabled(true);
    }

    @Override
    public void setTitle(String chapter) {
        tvBookTitle.setText(cropText(bookTitle, tvBookTitle));
    }

    @Override
    public void setToCList(Map<String, String> tocList) {
        dataSet = new DrawerListAdapter(tocList);
        mTocList.setAdapter(dataSet);
        dataSet.notifyDataSetChanged();
    }

    @Override
    public void invalidate() {
        mHtmlView.invalidate();
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the text unchanged if it is narrower than the parent's measured width; otherwise it
     * drops characters until the prefix plus the crop symbols fit. For a 300 px parent, a 400 px
     * title and 20 px symbols, the prefix shrinks until it is under 280 px. If nothing fits, for
     * example before layout when the width is 0, the full text comes back.
     */
    private String cropText(String text, TextView textView) {
        Rect textBounds = new Rect();
        Paint textPaint = textView.getPaint();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        View parent = (View) textView.getParent();
        int maxWidth = parent.getMeasuredWidth();

        if (textBounds.width() < maxWidth)
            return text;

        Rect symbolsBounds = new Rect();
        String croppedString;
        String symbols = getString(R.string.reader_title_crop_symbols);
        textPaint.getTextBounds(symbols, 0, symbols.length(), symbolsBounds);

        int symbolsWidth = symbolsBounds.width();
        // The first length tried leaves room for as many characters as the symbols have, plus one.
        int length = text.length() - symbols.length() - 1;
        boolean isCropped = false;
        // shorten the text until it fits together with the crop symbols
        for (; length > 0; length--) {
            textPaint.getTextBounds(text, 0, length, textBounds);
            if ((textBounds.width() + symbolsWidth) < maxWidth) {
                isCropped = true;
                break;
            }
        }

        if (isCropped) {
            croppedString = text.substring(0, length);
            croppedString += symbols;
        } else
            croppedString = "";

        return (croppedString != "") ? croppedString : text;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Toggles the home button and the drawer fragment together; needs mActionBar from
     * setListeners.
     */
    private void setDrawerEnabled(boolean isEnabled) {
        mActionBar.setDisplayHomeAsUpEnabled(isEnabled);
        mActionBar.setHomeButtonEnabled(isEnabled);
        mReaderDrawerFragment.setEnabled(isEnabled);
    }

    /**
     * mActivityManager comes from the base activity.
     */
    View.OnClickListener mOnFontSizeBtnClick = v -> mActivityManager.launchFontSizeActivity(ReaderActivity.this);

    // navigation drawer
    AdapterView.OnItemClickListener mOnTocClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Each TOC row's tag holds the target passed to openToC.
            mPresenter.openToC(view.getTag().toString());
            mDrawerLayout.closeDrawer(Gravity.START);
        }
    };

    // seekbar page scrolling
    SeekBar.OnSeekBarChangeListener mOnSeekBarChange = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags open pages; progress 0 maps to page 1, so the bar covers pages 1 to
            // the count.
            if (fromUser) {
                mPresenter.openPage((progress == 0) ? 1 : progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            dialog.show();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            dialog.dismiss();
        }
    };

    View.OnClickListener mOnBookMarkClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Asks for this book's bookmarks; onBookmarkListData handles a List of EBookmark
            // events.
            bookMarkOperation.getBookMarkListExist(Integer.parseInt(bookId));
        }
    };

    @Subscribe
    public void onOpenBookMarPage(ShowBookMarkPage showBookMarkPage) {
        Tracer.info(TAG, "onOpenBookMarPage called....");
        mModel.openPage(showBookMarkPage.getPageNumber());
        dialog.show();
    }

    @Subscribe
    public void onBookMarkCall(BookMarkModel bookMarkModel) {
        Tracer.info(TAG, "onBookMarkCall called....");
        // A null chapterName, before any caption arrives, would throw here; otherwise the
        // existence check answers through onIfBookMarkIfExist.
        if (chapterName.isEmpty()) {
            Utilites.showMessageInApp(this, "Chapter name not found.");
        } else {
            /*Call Exist Bookmark*/
            bookMarkOperation.isBookMarkExist(mCurrentPage);
        }
    }

    @Subscribe
    public void onFontChangeCalled(FontColorModel fontColorModel) {
        Tracer.info(TAG, "onFontChangeCalled click");
        mModel.setTextColor(Color.parseColor(fontColorModel.getColorCode()));
        mPresenter.openPage(mCurrentPage);
        dialog.show();
    }

    @Subscribe
    public void changeBackground(BackgroundChangeMode backgroundChangeMode) {
        Tracer.info(TAG, "changeBackground click");
        mModel.setBackgroundColor(Color.parseColor(backgroundChangeMode.getChangeBackGround()));
        mPresenter.openPage(mCurrentPage);
        dialog.show();
    }

    @Subscribe
    public void getDefaultOption(DefaultMode defaultMode) {
        Tracer.info(TAG, "getDefaultOption click");
        mModel.resetBackgroundColor();
        mModel.resetTextColor();
        mPresenter.clearBitmapCache();
        boolean isNightModeEnable = false;
        try {
            isNightModeEnable = (boolean) SharedPrefsHelper.getInstance().get("night_mode");

        } catch (NullPointerException e) {
            Tracer.debug(TAG, e.getMessage());
        }
        dialog.show();
        if (isNightModeEnable) {
            blackView();
        } else {
            whiteView();
        }
    }

    @Subscribe
    public void getMessage(NightMode message) {
        Tracer.info(TAG, String.valueOf(message.isNight()));
        dialog.show();
        if (message.isNight()) {
            SharedPrefsHelper.getInstance().save("night_mode", true);
            SharedPrefsHelper.getInstance().save("text_color", "white");

            blackView();

        } else {

            SharedPrefsHelper.getInstance().save("night_mode", false);
            SharedPrefsHelper.getInstance().save("text_color", "black");

            whiteView();

        }


    }

    /**
     * Colors the footer, TOC, drawer, toolbar, status bar and SDK page dark with white text and
     * yellow accents, then re-opens the current page.
     */
    private void blackView() {
        mPresenter.setNightMode(true);

        mFooter.setBackgroundColor(Color.parseColor("#222222"));
        mTocList.setBackgroundColor(Color.parseColor("#222222"));
        mDrawerLayout.setBackgroundColor(Color.parseColor("#222222"));


        mSeekBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#fdbe3d")));

        mPagesInfo.setTextColor(Color.WHITE);

        mReaderToolbar.setBackgroundColor(Color.parseColor("#222222"));
        tvBookTitle.setTextColor(Color.WHITE);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_black));

        mModel.setBackgroundColor(Color.parseColor("#222222"));
        mModel.setTextColor(Color.WHITE);
        mSeekBar.setThumb(getDrawable(R.drawable.oval_4_yellow));

        mModel.getCurrentPageText();

        menuBarButton.setImageResource(R.drawable.ic_more_vert_yellow);
        imgBookmark.setImageResource(R.drawable.ic_collections_bookmark_yellow);
        mPresenter.openPage(mCurrentPage);
        dataSet.notifyDataSetChanged();

    }

    /**
     * Light counterpart of blackView with the same icons and tint, also re-opening the current
     * page and notifying dataSet.
     */
    private void whiteView() {
        mPresenter.setNightMode(false);
        mFooter.setBackgroundColor(Color.WHITE);
        mTocList.setBackgroundColor(Color.WHITE);
        mDrawerLayout.setBackgroundColor(Color.WHITE);

        mSeekBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#fdbe3d")));

        mPagesInfo.setTextColor(Color.BLACK);

        mReaderToolbar.setBackgroundColor(Color.WHITE);
        tvBookTitle.setTextColor(Color.parseColor("#222222"));

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));

        mModel.setBackgroundColor(Color.parseColor("#ffffff"));
        mModel.setTextColor(Color.parseColor("#222222"));
        mSeekBar.setThumb(getDrawable(R.drawable.oval_4_yellow));

        menuBarButton.setImageResource(R.drawable.ic_more_vert_yellow);
        imgBookmark.setImageResource(R.drawable.ic_collections_bookmark_yellow);
        mPresenter.openPage(mCurrentPage);
        dataSet.notifyDataSetChanged();
    }

    @Subscribe
    public void onIfBookMarkIfExist(ModelIfBookmarkExist modelIfBookmarkExist) {
        if (modelIfBookmarkExist.isExist()) {
            Utilites.showMessageInApp(this, "Already in Bookmark.");
        } else {
            BookMarkModel bookMarkModel1 = new BookMarkModel();
            bookMarkModel1.setChapterName(chapterName);
            bookMarkModel1.setPageNumber(mCurrentPage);
            bookMarkModel1.setBookId(Integer.parseInt(bookId));
            bookMarkOperation.saveBookMark(bookMarkModel1);
            Utilites.showMessageInApp(this, "Bookmark added.");
        }
    }

    @Subscribe
    public void onBookmarkListData(List<EBookmark> bookMarkModels) {
        if (bookMarkModels.size() > 0) {
            mActivityManager.launchBookMarkActivity(this, bookMarkModels.get(0).getBookId());
        } else {
            Utilites.showMessageInApp(this, "No bookmark available.");
        }
    }
}
