/*
 * Wraps a native rendering library: public methods forward to native methods, and private callback
 * methods turn native results into messages. A document must be opened with openDocument before
 * table-of-contents, page, text or metadata calls are made. updateBitmapSize picks a single or
 * double display mode from the view size, and that mode then changes how page symbols and search
 * rectangles are grouped. Callbacks such as chapterReady or searchResult pack their arguments into
 * a Bundle and post a Message to a main-looper Handler, which updates shared state
 * (mPageCountReady, mCurrentPage, mSearchResults) and calls whichever listeners are set.
 */
package com.selvimex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SelvimexSdk {

    private static final String                   TAG = "SelvimexSdk";
    private              Context                  mContext;
    private              String                   mDataPath;
    private              AssetManager             mAssetManager;
    private              long                     mControllerPtr;
    private              long                     mContextPtr;
    /**
     * Asset-relative font paths. setCustomFonts overwrites them as one set from a FontConfig and
     * then calls initFonts with the asset manager.
     */
    private              String                   CJK_FONT_REGULAR       = "fonts/NotoSans-Regular.otf";
    private              String                   LATIN_FONT_REGULAR     = "fonts/NotoSans-Regular.ttf";
    private              String                   LATIN_FONT_ITALIC      = "fonts/NotoSans-Italic.ttf";
    private              String                   LATIN_FONT_BOLD        = "fonts/NotoSans-Bold.ttf";
    private              String                   HEBREW_FONT_REGULAR    = "fonts/NotoSansHebrew-Regular.ttf";
    private              String                   LIBERATION_SERIF_REGULAR  = "fonts/LiberationSerif-Regular.ttf";
    private              String                   LIBERATION_SERIF_ITALIC   = "fonts/LiberationSerif-Italic.ttf";
    private              String                   LIBERATION_SERIF_BOLD     = "fonts/LiberationSerif-Bold.ttf";
    private              String                   DEVANAGARI_FONT_REGULAR   = "fonts/NotoSansDevanagari-Regular.ttf";
    private              String                   DEVANAGARI_FONT_BOLD      = "fonts/NotoSansDevanagari-Bold.ttf";
    private              String                   GURMUKHI_FONT_REGULAR     = "fonts/NotoSans-Regular.ttf";
    private              String                   GURMUKHI_FONT_BOLD        = "fonts/NotoSans-Bold.ttf";
    private              String                   TAMIL_FONT_REGULAR        = "fonts/NotoSans-Regular.ttf";
    private              String                   TAMIL_FONT_BOLD           = "fonts/NotoSans-Bold.ttf";
    private              String                   KANNADA_FONT_REGULAR      = "fonts/NotoSans-Regular.ttf";
    private              String                   KANNADA_FONT_BOLD         = "fonts/NotoSans-Bold.ttf";
    private              String                   GUJARATI_FONT_REGULAR     = "fonts/NotoSans-Regular.ttf";
    private              String                   GUJARATI_FONT_BOLD        = "fonts/NotoSans-Bold.ttf";
    private              String                   ODIA_FONT_REGULAR         = "fonts/NotoSans-Regular.ttf";
    private              String                   ODIA_FONT_BOLD            = "fonts/NotoSans-Bold.ttf";
    private              String                   MALAYALAM_FONT_REGULAR    = "fonts/NotoSans-Regular.ttf";
    private              String                   MALAYALAM_FONT_BOLD       = "fonts/NotoSans-Bold.ttf";
    private              String                   TELUGU_FONT_REGULAR       = "fonts/NotoSans-Regular.ttf";
    private              String                   TELUGU_FONT_BOLD          = "fonts/NotoSans-Bold.ttf";
    private              String                   BENGALI_FONT_REGULAR      = "fonts/NotoSans-Regular.ttf";
    private              String                   BENGALI_FONT_BOLD         = "fonts/NotoSans-Bold.ttf";
    private              String                   ARABIC_FONT_REGULAR       = "fonts/NotoSans-Bold.ttf";
    private              String                   ARABIC_FONT_BOLD          = "fonts/NotoSans-Regular.ttf";
    /**
     * Non-null only after the byte-array openDocument, until closeDocument clears it; getMetadata
     * uses it to choose between getDataMeta and getFileMeta.
     */
    private              byte[]                   mFileData                = null;
    private              int                      mDpi;
    /**
     * Amount passed to the native increaseFont/decreaseFont on each step; the config constructor
     * replaces the default of 2.
     */
    private              int                      mFontSizeStep         = 2;
    private              EventListener            mEventListener;
    private              EventsListener           mEventsListener;
    private              MediaListener            mMediaListener;
    private              ImageListener            mImageListener;
    private              Handler                  mEventHandler;
    private              ContentsTree<String,String>  mToC;
    /**
     * Held as a long so that -1 can mean "use the default colour" without clashing with any real
     * ARGB value, which setTextColor stores masked to 32 unsigned bits. Opaque white (int -1) is
     * stored as 4294967295L, not -1.
     */
    private              long                     mTextColor = -1;
    /**
     * Same -1 sentinel and unsigned storage as mTextColor, for the background colour, set through
     * setBackgroundColor(int).
     */
    private              long                     mBackgroundColor = -1;
    /**
     * Set by both openDocument overloads; closeDocument does nothing while it is false.
     */
    private              boolean                  mOpened = false;
    /**
     * Collects each chapter's search rectangles as ON_SEARCH_RESULT messages arrive; the handler
     * passes the whole map to listeners on ON_SEARCH_FINISH and then empties it.
     */
    private              ConcurrentHashMap<Integer,RectF[]> mSearchResults;
    private              int                      mVersionCode;
    private              boolean                  mUseCustomFonts;
    private              boolean                  mPreprocessing;
    /**
     * Cleared by increaseFont and decreaseFont and set again by the ON_PAGE_COUNT message; while
     * it is false, updateCurrentPage leaves mCurrentPage unchanged.
     */
    private              boolean                  mPageCountReady = true;
    /**
     * Cached page number returned by currentPageNumber and reopened by updateContent; only
     * positive values from getPage are stored.
     */
    private              int                      mCurrentPage;
    private              boolean                  mSinglePageOnly = false;
    /**
     * Null until updateBitmapSize first runs; getPageSymbols and searchResult branch on it.
     */
    private              EPUBDisplayMode          mDisplayMode;
    /**
     * Size recorded by updateBitmapSize. Both values are replaced on the first call and whenever
     * the new width or height is smaller than the stored one; collapseResultForDoublePage shifts
     * right-page rectangles by half of mWidth.
     */
    private              int                      mWidth = 0;
    private              int                      mHeight = 0;

    // JNI
    private native void        init(AssetManager mgr, String user, String app, String key);
    private native void        initFonts(AssetManager mgr);
    private native void        openDocumentFile(String path);
    private native void        openDocumentData(String path);
    private native void        closeDocumentFile();
    private native void        setCachePath(String path);
    private native void        enableUrls(boolean b);
    private native void        enableUserFonts(boolean b);
    private native void        setCurrentFontSize(int size, boolean reflow);
    private native int         getTotalPageCount();
    private native int         getPage();
    private native void        setPage(int pageIndex);
    private native void        nextPage();
    private native void        previousPage();
    private native void        increaseFont(int delta);
    private native void        decreaseFont(int delta);
    private native String      getDocumentTitle();
    private native String      getDocumentLanguage();
    private native int         getCurrentChapterIndex();
    private native String      getCurrentChapterTitle();
    private native int         getCurrentChapterPage();
    private native int         getCurrentFontSize();
    private native void        setDefaultFontColor();
    private native void        setFontColor(int r, int g, int b, int a);
    private native void        setDefaultBackgroundColor();
    private native void        setBackgroundColor(int r, int g, int b, int a);
    private native void        registerBitmap(int position, Bitmap bitmap);
    private native void        replaceBitmap(int position, Bitmap bitmap);
    private native void        unregisterBitmap(int position);
    private native void        updateViewSize(int w, int h, boolean sync);
    private native void        openToC(String uid);
    private native void        getToCTree();
    private native void        searchAllChapters(String text);
    private native void        searchCurrentChapter(String text);
    private native void        searchCancel();
    private native String      getSelectionText();
    private native void        free();
    private native void        updateDisplays(int page0, float left0);
    private native void        setPreprocessingEnabled(boolean b);
    private native void        updateImageCallback();
    private native void        unpackCover(String inPath, String outPath);
    private native String      getText(int pageIndex); // get all text for chapter
    /**
     * Returns symbol rectangles keyed by page index; the argument is an EPUBBitmapPosition
     * ordinal.
     */
    private native HashMap<Integer, SymbolRect[]> getTextSymbols(int pageCurrent);
    private native String      getPerformanceReport();
    public native String       getOpfData();
    public native void         openBookmark(String path);
    public native String       createBookmark() throws IOException;

    // native touch
    public native boolean     onTouchDown(float x, float y);
    public native boolean     onTouchMove(float x, float y);
    public native boolean     onTouchUp(float x, float y);

    // Native FileMeta
    private native String      getFileMeta(int type);
    private native String      getDataMeta(int type);

    static{
        // Runs once when the class initializes, before any native method can be called;
        // skia_android is loaded ahead of selvimex.
        System.loadLibrary("skia_android");
        System.loadLibrary("selvimex");
    }

    /**
     * toInt returns the ordinal, so Normal is 0 and Night is 1; reordering the constants changes
     * the values used.
     */
    public enum  EPUBAppearanceMode { EPUBAppearanceModeNormal, EPUBAppearanceModeNight;
        public int toInt()  { return ordinal(); }
    };

    /**
     * Ordinals go to the native bitmap calls: None 0, Left 1, Center 2, Right 3. Reordering the
     * constants changes which bitmap slot the native side addresses.
     */
    public enum EPUBBitmapPosition { EPUBBitmapPositionNone, EPUBBitmapPositionLeft, EPUBBitmapPositionCenter, EPUBBitmapPositionRight;
        public int toInt()  { return ordinal(); }
    };

    /**
     * Message.what codes posted by the private callback methods and dispatched by the handler
     * built in initSdk.
     */
    private  static final int ON_PAGE_COUNT = 1;
    private  static final int ON_INVALIDATE = 2;
    private  static final int ON_CHAPTER_READY = 3;
    private  static final int ON_LINK_CLICK = 5;
    private  static final int ON_SEARCH_RESULT = 6;
    private  static final int ON_SEARCH_FINISH = 7;
    private  static final int ON_VIDEO_FOUND = 8;
    private  static final int ON_AUDIO_FOUND = 9;
    private  static final int ON_IMAGE_CLICK = 10;

    /**
     * Bundle keys shared by the posting methods and the handler; each pair must match or the
     * handler reads default values.
     */
    private  static final String SEARCH_ENDED_RESULTS_PARAM = "search_ended_results";
    private  static final String SEARCH_ENDED_FAILED_PARAM = "search_ended_failed";
    private  static final String SEARCH_CHAPTER_INDEX_PARAM = "search_chapter_index";
    private  static final String SEARCH_TEXT_PARAM = "search_text";
    private  static final String DOC_READY_CHAPTER_PARAM = "doc_ready_chapter";
    private  static final String DOC_READY_KOEF_PARAM = "doc_ready_koef";
    private  static final String LINK_CLICK_URL_PARAM = "link_click_url";
    private  static final String VIDEO_FOUND_MAP_PARAM = "video_found_map";
    private  static final String AUDIO_FOUND_MAP_PARAM = "audio_found_map";
    private  static final String IMAGE_CLICK_BITMAP_PARAM = "image_click_bitmap";
    private  static final String IMAGE_CLICK_BACKGROUND_PARAM = "image_click_background";


    /**
     * Single or Double is chosen in updateBitmapSize; None is never assigned in this class.
     */
    private  enum EPUBDisplayMode { EPUBDisplayModeNone, EPUBDisplayModeSingle, EPUBDisplayModeDouble; }

    /**
     * getMetadata passes ordinal(), not typeName, to the native metadata calls, so the numeric
     * order of these constants is what matters to them.
     */
    public  enum EPUBMetadata  {
        ID("ID"),
        Title("Title"),
        Creator("Creator"),
        Contrib("Contrib"),
        Subject("Subject"),
        Publisher("Publisher"),
        Description("Description"),
        Date("Date"),
        Type("Type"),
        Format("Format"),
        Source("Source"),
        Lang("Lang"),
        Relation("Relation"),
        Coverage("Coverage"),
        Rights("Rights"),
        Meta("Meta");
        private String typeName;
        EPUBMetadata(String typeName){ this.typeName = typeName; }
        public String getName(){
            return typeName;
        }
    };

    /**
     * Constructor
     */
    @Deprecated
    public SelvimexSdk(Context context, String dataPath, String user, String app, String key) {
        // Unlike the config constructor, this path never calls setCustomFonts or sets colours, and
        // URL opening is always disabled after init.
        initSdk(context);
        mAssetManager = context.getAssets();
        mDataPath = dataPath;
        mUseCustomFonts = false;
        init(mAssetManager, user, app, key);
        enableUrls(false);
    }

    /**
     * Constructor
     */
    public SelvimexSdk(Context context, SelvimexConfig config) {
        // Order: initSdk builds the handler and state, init receives the credentials, then
        // setCustomFonts with a fresh FontConfig calls initFonts. URL and colour settings are
        // applied only after those steps.
        initSdk(context);
        mAssetManager  = context.getAssets();
        mDataPath      = config.dataPath;
        mFontSizeStep  = config.fontSizeStep;
        mSinglePageOnly = config.alwaysSinglePage;
        mUseCustomFonts = config.useCustomFonts;
        init(mAssetManager, config.userName, config.userApp, config.userKey);
        setCustomFonts(new FontConfig());
        enableUrls(config.enableUrls);
        mTextColor = config.textColor;
        // -1 in the config means "keep the native default colour"; any other value is applied
        // through setTextColor, which re-masks it into mTextColor.
        if (mTextColor == -1){
            setDefaultFontColor();
        } else {
            // Narrowing the long back to int keeps the same 32 bits, so 0xFF112233L becomes the
            // int ARGB 0xFF112233 again.
            setTextColor((int)mTextColor);
        }
        mBackgroundColor = config.backgroundColor;
        if (mBackgroundColor == -1){
            setDefaultBackgroundColor();
        } else {
            setBackgroundColor((int)mBackgroundColor);
        }
    }

    /**
     * Initiate sdk parameters
     */
    private void initSdk(Context context){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mContext = context;
        mDpi = metrics.densityDpi;
        int verCode = 0;
        try {
            // If the package lookup throws NameNotFoundException, the trace is printed and
            // mVersionCode stays 0.
            verCode = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mVersionCode = verCode;
        mPreprocessing = false;
        mSearchResults = new ConcurrentHashMap<>();
        // Bound to the main looper, so every listener call made from handleMessage runs on the UI
        // thread, whatever thread posted the message.
        mEventHandler = new Handler( Looper.getMainLooper() ) {
            public void handleMessage( Message msg ) {
                switch( msg.what ){
                    case ON_PAGE_COUNT:
                    {
                        // The flag is set before updateCurrentPage so the freshly counted page
                        // number is cached. Both listener styles may be set at once, and each is
                        // called.
                        mPageCountReady = true;
                        updateCurrentPage();
                        if( mEventListener != null ) mEventListener.onPageCountReady( getTotalPageCount() );
                        if( mEventsListener != null ) mEventsListener.onPagesCounted( getTotalPageCount() );
                        break;
                    }
                    case ON_INVALIDATE:
                    {
                        if( mEventListener != null ) mEventListener.onInvalidate();
                        if( mEventsListener != null ) mEventsListener.onContentUpdated();
                        break;
                    }
                    case ON_CHAPTER_READY:
                    {
                        // Values come from chapterReady's Bundle; updateDisplays runs before
                        // either listener hears about the chapter.
                        int    page0 = msg.getData().getInt(DOC_READY_CHAPTER_PARAM);
                        float left0 = msg.getData().getFloat(DOC_READY_KOEF_PARAM);
                        updateDisplays(page0,left0);
                        if( mEventListener != null ) mEventListener.onChapterReady(page0);
                        if( mEventsListener != null ) mEventsListener.onChapterLoaded(page0);
                        break;
                    }
                    case ON_LINK_CLICK:
                    {
                        String url = msg.getData().getString(LINK_CLICK_URL_PARAM);
                        if( mEventListener != null ) mEventListener.onLinkClick(url);
                        if( mEventsListener != null ) mEventsListener.onLinkClicked(url);
                        break;
                    }
                    case ON_SEARCH_RESULT:
                    {
                        int chapterIndex = msg.getData().getInt(SEARCH_CHAPTER_INDEX_PARAM);
                        String text = msg.getData().getString(SEARCH_TEXT_PARAM);
                        // The map was built in searchResult and possibly collapsed for double
                        // pages; it is merged into mSearchResults so ON_SEARCH_FINISH can report
                        // all chapters. The boolean read from the failed key holds searchResult's
                        // isFinished argument and reaches only the deprecated listener.
                        @SuppressWarnings("unchecked")
                        ConcurrentHashMap<Integer,RectF[]> result = (ConcurrentHashMap<Integer,RectF[]>) msg.getData().getSerializable(SEARCH_ENDED_RESULTS_PARAM);
                        if (result != null) mSearchResults.putAll(result);
                        boolean failed = msg.getData().getBoolean(SEARCH_ENDED_FAILED_PARAM);
                        if( mEventListener != null ) mEventListener.onSearchResult(chapterIndex,text,result,failed);
                        if( mEventsListener != null ) mEventsListener.onSearchFinishedInChapter(chapterIndex,text,result);
                        break;
                    }
                    case ON_SEARCH_FINISH:
                    {
                        String text = msg.getData().getString(SEARCH_TEXT_PARAM);
                        // Both listeners get the live mSearchResults map, which is cleared right
                        // after they return, so a listener that keeps the reference will later see
                        // it empty.
                        if( mEventListener != null ) mEventListener.onSearchFinish(text,mSearchResults);
                        if( mEventsListener != null ) mEventsListener.onSearchFinished(text,mSearchResults);
                        mSearchResults.clear();
                        break;
                    }
                    case ON_VIDEO_FOUND:
                    {
                        @SuppressWarnings("unchecked")
                        HashMap<Integer,VideoContent[]> videoMap = (HashMap<Integer,VideoContent[]>) msg.getData().getSerializable(VIDEO_FOUND_MAP_PARAM);
                        if( mMediaListener != null ) mMediaListener.onVideoFound(videoMap);
                        break;
                    }
                    case ON_AUDIO_FOUND:
                    {
                        @SuppressWarnings("unchecked")
                        HashMap<Integer,AudioContent[]> audioMap = (HashMap<Integer,AudioContent[]>) msg.getData().getSerializable(AUDIO_FOUND_MAP_PARAM);
                        if( mMediaListener != null ) mMediaListener.onAudioFound(audioMap);
                        break;
                    }
                    case ON_IMAGE_CLICK:
                    {
                        // Bitmap may be null when the file-path imageClicked could not decode the
                        // image.
                        Bitmap bitmap = msg.getData().getParcelable(IMAGE_CLICK_BITMAP_PARAM);
                        boolean isBackground = msg.getData().getBoolean(IMAGE_CLICK_BACKGROUND_PARAM);
                        if( mImageListener != null ) mImageListener.onImageClicked(bitmap, isBackground);
                        break;
                    }
                }
            }
        };
    }

    /**
     * Return context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Update bitmap size
     */
    public void updateBitmapSize(int w,int h){
        // Example: 1200x800 with alwaysSinglePage off gives Double, and the native side gets
        // 600x800 with sync true; 800x1200 gives Single and 800x1200 with sync false.
        if ((mWidth == 0 && mHeight == 0) || mWidth > w || mHeight > h) {
            mWidth = w;
            mHeight = h;
        }
        if (mSinglePageOnly) {
            mDisplayMode = EPUBDisplayMode.EPUBDisplayModeSingle;
        } else {
            mDisplayMode = (w > h)?EPUBDisplayMode.EPUBDisplayModeDouble:EPUBDisplayMode.EPUBDisplayModeSingle;
        }
        if( mDisplayMode == EPUBDisplayMode.EPUBDisplayModeDouble ){
            updateViewSize( w/2, h, true );
        } else {
            updateViewSize( w, h, false );
        }
    }

    /**
     * Register client canvas bitmap for the given position
     */
    public void registerBitmap(EPUBBitmapPosition position, Bitmap bitmap) {
        // The public overloads only turn the enum into its ordinal for the native registerBitmap,
        // replaceBitmap and unregisterBitmap.
        registerBitmap(position.toInt(), bitmap);
    }

    /**
     * Replace client canvas bitmap for the given position
     */
    public void replaceBitmap(EPUBBitmapPosition position, Bitmap bitmap) {
        replaceBitmap(position.toInt(), bitmap);
    }

    /**
     * Unregister client canvas bitmap for the given position
     */
    public void unregisterBitmap(EPUBBitmapPosition position) {
        unregisterBitmap(position.toInt());
    }

    /**
     * Close opened document
     */
    public void closeDocument() {
        // mToC is non-null whenever mOpened is true, because both openDocument overloads create it
        // before setting the flag.
        if (!mOpened) {
            return;
        }

        mToC.clear();
        closeDocumentFile();
        // Clearing data
        mFileData = null;
    }

    /**
     * Open document from given path
     */
    public void openDocument(String path) throws IOException {
        // The cache directory is named after the file: "/sdcard/books/novel.epub" becomes
        // "/sdcard/books/novel", whose last segment "/novel" (slash included) is appended to
        // mDataPath. The path must contain a '.' and a '/', or substring throws
        // StringIndexOutOfBoundsException before anything is opened.
        mToC = new ContentsTree<>();
        // Set cache path
        String cachePath = path.substring(0, path.lastIndexOf('.'));
        String uid = cachePath.substring(cachePath.lastIndexOf('/'));
        cachePath = mDataPath + uid;
        // The cache path is set before openDocumentFile, so the native side has it when the
        // document opens.
        setCachePath(cachePath);
        // Open document and build outline
        openDocumentFile(path);
        // Runs only after the document is open; mOpened is set last, so if the open throws,
        // closeDocument stays a no-op.
        getToCTree();
        mOpened = true;
    }

    /**
     * Open document from bytes
     */
    public void openDocument(String path, byte[] data) throws IOException {
        // Accepts a bare file name: "novel.epub" gives mDataPath + "novel" with no slash, while
        // "dir/novel.epub" gives mDataPath + "/novel". A path with no '.' makes substring throw.
        mToC = new ContentsTree<>();
        // Uses path as UID to cache data
        String cachePath = path.substring(0, path.lastIndexOf('.'));
        if(path.contains("/")) {
            cachePath = cachePath.substring(cachePath.lastIndexOf('/'));
            cachePath = mDataPath + cachePath;
        } else {
            cachePath = mDataPath + cachePath;
        }
        setCachePath(cachePath);
        // Open document and build outline
        mFileData = data;
        openDocumentData(path);
        getToCTree();
        mOpened = true;
    }

    /**
     * Clearing data
     */
    @Override
    public void finalize() {
        // Runs when the garbage collector finalizes this object and releases native state through
        // free.
        free();
    }

    /**
     * Set event listener
     */
    @Deprecated
    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * Set event listener (new)
     */
    public void setEventListener(EventsListener eventListener) {
        mEventsListener = eventListener;
    }

    /**
     * Set media listener
     */
    public void setMediaListener(MediaListener callback) {
        mMediaListener = callback;
    }

    /**
     * Set image listener
     */
    public void setImageListener(ImageListener listener) {
        mImageListener = listener;
        // Called after every listener change, so the native side is refreshed even when the
        // listener is set to null.
        updateImageCallback();
    }

    /**
     * Enable or disable preprocessing
     */
    public void usePreprocessing(boolean isPreprocessing) {
        mPreprocessing = isPreprocessing;
        setPreprocessingEnabled(isPreprocessing);
        // The native preprocessing flag is set before the image callback is refreshed, the same
        // refresh setImageListener performs.
        updateImageCallback();
    }

    /**
     * Open next page for current document
     */
    public void openNextPage() {
        nextPage();
    }

    /**
     * Open previous page for current document
     */
    public void openPreviousPage() {
        previousPage();
    }

    /**
     * Open page by number
     */
    public void openPage(int pageNumber) {
        setPage(pageNumber);
    }

    /**
     * Open chapter by identifier
     */
    public void openChapter(String uid) {
        openToC(uid);
    }

    /**
     * Update cached current page number once pages are counted
     */
    private void updateCurrentPage() {
        // Example: getPage returning 0, or any value while mPageCountReady is false, leaves the
        // previous mCurrentPage in place.
        int currentPage = getPage();
        if(currentPage > 0 && mPageCountReady) {
            mCurrentPage = currentPage;
        }
    }

    /**
     * Obtain current document page number
     */
    @Deprecated
    public int getCurrentPage() {
        // Returns the cached value, not a fresh native getPage, so it can lag while pages are
        // being recounted.
        return mCurrentPage;
    }

    /**
     * Obtain current document page number
     */
    public int currentPageNumber() {
        return mCurrentPage;
    }

    /**
     * Obtain total document pages count
     */
    public int totalPagesCount() {
        return getTotalPageCount();
    }

    /**
     * Obtain document language
     */
    public String documentLanguage() {
        return getDocumentLanguage();
    }

    /**
     * Increase font size for current document
     */
    public void increaseFont() {
        // Clearing the flag stops updateCurrentPage from caching page numbers until the next
        // ON_PAGE_COUNT message arrives.
        mPageCountReady = false;
        increaseFont(mFontSizeStep);
    }

    /**
     * Decrease font size for current document
     */
    public void decreaseFont() {
        mPageCountReady = false;
        decreaseFont(mFontSizeStep);
    }

    /**
     * Return current document font size
     */
    public int getFontSize(){
        return getCurrentFontSize();
    }

    /**
     * Set current document text font size
     */
    public void setFontSize(int delta) {
        // Passes the value with false as the second native argument; unlike increaseFont it leaves
        // mPageCountReady unchanged.
        setCurrentFontSize(delta, false);
    }

    /**
     * Set current document font size
     */
    public void setFontSize(int delta, boolean keepPosition) {
        setCurrentFontSize(delta, keepPosition);
    }

    /**
     * Set custom fonts configuration
     */
    @Deprecated
    public void setFontConfig(FontConfig config) {
        setCustomFonts(config);
    }

    /**
     * Set custom fonts configuration
     */
    public void setCustomFonts(FontConfig FontConfig) {
        // All fields are copied first and initFonts runs once at the end, so every path is in
        // place before fonts are initialized.
        CJK_FONT_REGULAR       = FontConfig.CJK_FONT_REGULAR;
        LATIN_FONT_REGULAR     = FontConfig.LATIN_FONT_REGULAR;
        LATIN_FONT_ITALIC      = FontConfig.LATIN_FONT_ITALIC;
        LATIN_FONT_BOLD        = FontConfig.LATIN_FONT_BOLD;
        HEBREW_FONT_REGULAR    = FontConfig.HEBREW_FONT_REGULAR;
        LIBERATION_SERIF_REGULAR  = FontConfig.LIBERATION_SERIF_REGULAR;
        LIBERATION_SERIF_ITALIC   = FontConfig.LIBERATION_SERIF_ITALIC;
        LIBERATION_SERIF_BOLD     = FontConfig.LIBERATION_SERIF_BOLD;
        DEVANAGARI_FONT_REGULAR   = FontConfig.DEVANAGARI_FONT_REGULAR;
        DEVANAGARI_FONT_BOLD      = FontConfig.DEVANAGARI_FONT_BOLD;
        GURMUKHI_FONT_REGULAR     = FontConfig.GURMUKHI_FONT_REGULAR;
        GURMUKHI_FONT_BOLD        = FontConfig.GURMUKHI_FONT_BOLD;
        TAMIL_FONT_REGULAR        = FontConfig.TAMIL_FONT_REGULAR;
        TAMIL_FONT_BOLD           = FontConfig.TAMIL_FONT_BOLD;
        KANNADA_FONT_REGULAR      = FontConfig.KANNADA_FONT_REGULAR;
        KANNADA_FONT_BOLD         = FontConfig.KANNADA_FONT_BOLD;
        GUJARATI_FONT_REGULAR     = FontConfig.GUJARATI_FONT_REGULAR;
        GUJARATI_FONT_BOLD        = FontConfig.GUJARATI_FONT_BOLD;
        ODIA_FONT_REGULAR         = FontConfig.ODIA_FONT_REGULAR;
        ODIA_FONT_BOLD            = FontConfig.ODIA_FONT_BOLD;
        MALAYALAM_FONT_REGULAR    = FontConfig.MALAYALAM_FONT_REGULAR;
        MALAYALAM_FONT_BOLD       = FontConfig.MALAYALAM_FONT_BOLD;
        TELUGU_FONT_REGULAR       = FontConfig.TELUGU_FONT_REGULAR;
        TELUGU_FONT_BOLD          = FontConfig.TELUGU_FONT_BOLD;
        BENGALI_FONT_REGULAR      = FontConfig.BENGALI_FONT_REGULAR;
        BENGALI_FONT_BOLD         = FontConfig.BENGALI_FONT_BOLD;
        ARABIC_FONT_REGULAR       = FontConfig.ARABIC_FONT_REGULAR;
        ARABIC_FONT_BOLD          = FontConfig.ARABIC_FONT_BOLD;
        initFonts(mAssetManager);
    }

    /**
     * Enables or disabling custom fonts for current document
     */
    public void enableCustomFonts(boolean enable) {
        mUseCustomFonts = enable;
        // The Java flag and the native setting are updated together.
        enableUserFonts(enable);
    }

    /**
     * Enables or disabling reacting on url (deprecated)
     */
    @Deprecated
    public void setIgnoreUrls(boolean isIgnore) {
        // Inverts the argument: ignoring URLs means enableOpeningURLs(false).
        enableOpeningURLs(!isIgnore);
    }

    /**
     * Enables or disabling opening urls
     */
    public void enableOpeningURLs(boolean enable) {
        enableUrls(enable);
    }

    public SymbolRect[] getCurrentPageSymbols(){
        return getPageSymbols( EPUBBitmapPosition.EPUBBitmapPositionCenter );
    }

    /**
     * Any mode other than Single, including null before updateBitmapSize, takes the paired path.
     * The left page is currPage if even, else currPage + 1, and the right page is left + 1:
     * currPage 3 or 4 both give pages 4 and 5. With only the left page present its symbols are
     * returned; with both, left then right are joined; with no left page the result is null.
     */
    private SymbolRect[] getPageSymbols(EPUBBitmapPosition position){
        HashMap<Integer, SymbolRect[]> textSymbols = getTextSymbols( position.toInt() );
        int currPage = getCurrentChapterPage();
        if(textSymbols != null) {
            if (mDisplayMode == EPUBDisplayMode.EPUBDisplayModeSingle) {
                return textSymbols.get(currPage);
            } else {
                int nPageLeft;
                int nPageRight;
                if(currPage % 2 == 0) {
                    nPageLeft = currPage;
                } else {
                    nPageLeft = currPage + 1;
                }
                nPageRight = nPageLeft + 1;
                SymbolRect[] pageLeftSymbols = textSymbols.get(nPageLeft);
                SymbolRect[] pageRightSymbols = textSymbols.get(nPageRight);
                if (pageRightSymbols == null && pageLeftSymbols != null) {
                    return pageLeftSymbols;
                } else if (pageLeftSymbols != null) {
                    SymbolRect[] symbols = Arrays.copyOf(pageLeftSymbols, pageLeftSymbols.length + pageRightSymbols.length);
                    System.arraycopy(pageRightSymbols, 0, symbols, pageLeftSymbols.length, pageRightSymbols.length);
                    return symbols;
                }
            }
        }
        return null;
    }

    public String getCurrentPageText(){
        return getPageText( EPUBBitmapPosition.EPUBBitmapPositionCenter );
    }

    /**
     * get text for current document page for left, right or center bitmap position
     */
    public String getPageText(EPUBBitmapPosition position) {
        // Chars of every symbol on every page in the returned map are appended in the map's
        // iteration order; a null map gives an empty string.
        StringBuilder str = new StringBuilder();
        HashMap<Integer, SymbolRect[]> symbols = getTextSymbols(position.toInt());
        if(symbols != null) {
            for (Map.Entry<Integer, SymbolRect[]> entry : symbols.entrySet()) {
                SymbolRect[] rects = entry.getValue();
                for (SymbolRect rect : rects) {
                    str.append(rect.getChars());
                }
            }
        }
        return str.toString();
    }

    /**
     * Add node to current table of contents
     */
    private  void addNode(ContentsTree.Node<String,String> node, Map<String,String> current){
        // Pre-order depth-first flattening: a node is put before its children. With LinkedHashMap,
        // a repeated key takes the later value but keeps its first position.
        current.put( node.getKey(), node.getData());
        for (ContentsTree.Node<String,String> child : node.getChildren()) {
            addNode(child, current);
        }
    }

    /**
     * Create current table of contents
     */
    public Map<String,String> tableOfContents(){
        // mToC must exist, so a document must have been opened first; otherwise this throws
        // NullPointerException.
        Map<String,String> tableOfContents = new LinkedHashMap<>();
        for (ContentsTree.Node<String,String> node : mToC.getList()) {
            addNode(node,tableOfContents);
        }
        return tableOfContents;
    }

    /**
     * Return current table of contents tree
     */
    public ContentsTree<String,String> treeOfContents(){
        return mToC;
    }

    /**
     * Set default font color
     */
    @Deprecated
    public void setFontColorDefault() {
        resetTextColor();
    }

    /**
     * Set default font color
     */
    public void resetTextColor(){
        // Restores the -1 sentinel so setAppearanceMode(Normal) later returns to the native
        // default instead of a stale colour.
        mTextColor = -1;
        setDefaultFontColor();
    }

    /**
     * Set font color (deprecated)
     */
    @Deprecated
    public void setFontColor(int color) {
        setTextColor(color);
    }


    /**
     * Set font color (int value)
     */
    public void setTextColor(int color) {
        // Color helpers split the ARGB int: 0x80FF0000 gives red 255, green 0, blue 0, alpha 128.
        // The masked long keeps the value positive so it never equals the -1 sentinel.
        mTextColor = color & 0xFFFFFFFFL;
        setFontColor(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    }

    /**
     * Set default background color
     */
    @Deprecated
    public void setBackgroundColorDefault() {
        resetBackgroundColor();
    }

    /**
     * Set default background color
     */
    public void resetBackgroundColor(){
        mBackgroundColor = -1;
        setDefaultBackgroundColor();
    }

    /**
     * Set background color with int color
     */
    public void setBackgroundColor(int color) {
        // Same masking and channel split as setTextColor, applied to the background.
        mBackgroundColor = color & 0xFFFFFFFFL;
        setBackgroundColor(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    }

    /**
     * Update current display content
     */
    public void updateContent(){
        // Reopens the cached page, which is 0 if no positive page has been cached yet.
        openPage( mCurrentPage );
    }

    /**
     * Get document title
     */
    public String documentTitle() throws IOException {
        return getDocumentTitle();
    }

    /**
     * Get current document chapter index
     */
    public int currentChapterIndex(){
        return getCurrentChapterIndex();
    }

    /**
     * Get current document chapter page
     */
    public int currentChapterPage(){
        return getCurrentChapterPage();
    }

    /**
     * Get current document chapter title
     */
    public String currentChapterName(){
        return getCurrentChapterTitle();
    }

    /**
     * Get performance report
     */
    @Deprecated
    public String getPerformanceReportHtml(){
        return performanceReport();
    }

    /**
     * Get performance report
     */
    public String performanceReport(){
        return getPerformanceReport();
    }

    /**
     * Set appearance mode
     */
    public void setAppearanceMode(EPUBAppearanceMode appearanceMode){
        // Night mode calls the native colour setters directly and leaves mTextColor and
        // mBackgroundColor alone, so switching back to Normal restores the colours chosen before.
        switch( appearanceMode ){
            case EPUBAppearanceModeNormal:{
                if (mTextColor == -1){
                    setDefaultFontColor();
                }else{
                    setTextColor((int)mTextColor);
                }
                if (mBackgroundColor == -1) {
                    setDefaultBackgroundColor();
                }else{
                    setBackgroundColor((int)mBackgroundColor);
                }
                break;
            }
            case EPUBAppearanceModeNight:{
                // Opaque white text on an opaque 0x222222 background.
                setFontColor(0xFF, 0xFF, 0xFF, 0xFF);
                setBackgroundColor(0x22, 0x22, 0x22, 0xFF);
                break;
            }
        }
    }

    /**
     * Search all chapters for search text
     */
    public void searchText(String text){
        // Results arrive through searchResult and searchFinish callbacks, not as a return value.
        searchAllChapters(text);
    }

    /**
     * Search current chapter for search text
     */
    public void searchTextInChapter(String text){
        searchCurrentChapter(text);
    }

    /**
     * Cancel search operation
     */
    public void cancelSearch(){
        searchCancel();
    }

    /**
     * Collapse result for double page
     */
    private void collapseResultForDoublePage( Map<Integer, RectF[]> result){
        // For each even page with rectangles, each rectangle is moved right by mWidth/2 and
        // appended after the rectangles of page key-1; the merged array is stored under key-1 and
        // the even page is left empty. Example with mWidth 1200: {1:[a], 2:[b]} becomes {1:[a, b
        // shifted by 600], 2:[]}. Page 0 merges into key -1. The input is a ConcurrentHashMap,
        // whose iterator tolerates the put during iteration.
        Iterator<Map.Entry<Integer, RectF[]>> it = result.entrySet().iterator();
        while( it.hasNext() ){
            Map.Entry<Integer, RectF[]> entry = it.next();
            if( entry.getKey()%2 == 0 ){
                RectF[] values = entry.getValue();
                if( values != null ) {
                    RectF[] p = entry.getValue();
                    for (RectF s : p) {
                        // offsetTo keeps the top and moves left by half the width, so width and
                        // height are unchanged.
                        s.offsetTo(s.left + mWidth / 2, s.top);
                    }
                    values = result.get(entry.getKey()-1);
                    int size0 = (values != null) ? values.length : 0;
                    int size1 = p.length;
                    RectF[] total = new RectF[size0+size1];
                    int j =0;
                    for( int i = 0; i < size0; ++i,++j){
                        total[j] = values[i];
                    }
                    for( int i = 0; i < size1; ++i,++j){
                        total[j] = p[i];
                    }
                    result.put((entry.getKey() - 1), total);
                    entry.setValue( new RectF[0] );
                }
            }
        }
    }

    /**
     * Get metadata for document
     */
    public String getMetadata(EPUBMetadata type) {
        // Chooses the native call by how the document was opened: from a path (mFileData null) or
        // from bytes.
        if (mFileData == null) {
            return getFileMeta(type.ordinal());
        } else {
            return getDataMeta(type.ordinal());
        }
    }

    /**
     * Return chapter text
     */
    public String getChapterText(int pageCurrent) {
        return getText(pageCurrent);
    }


    /**
     * On count finish
     */
    private void onPageCount() {
        // Posts only the code; the count is read again on the main thread when the handler handles
        // ON_PAGE_COUNT.
        if( mEventHandler != null ) mEventHandler.sendEmptyMessage( ON_PAGE_COUNT );
    }

    /**
     * Invalidate request
     */
    private void invalidateRequest() {
        // The page cache is updated on the calling thread before the invalidate message is posted.
        updateCurrentPage();
        if( mEventHandler != null ) mEventHandler.sendEmptyMessage(ON_INVALIDATE);
    }

    /**
     * Chapter ready
     */
    private void chapterReady(int page0, float left0) {
        // page0 and left0 travel in the Bundle so the handler can pass them to updateDisplays on
        // the main thread.
        if( mEventHandler != null ) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt(DOC_READY_CHAPTER_PARAM, page0);
            data.putFloat(DOC_READY_KOEF_PARAM, left0);
            msg.setData(data);
            msg.what = ON_CHAPTER_READY;
            mEventHandler.sendMessage( msg );
        }
    }

    /**
     * Handling link click
     */
    private void anchorClicked(String url) {
        if( mEventHandler != null ) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString(LINK_CLICK_URL_PARAM, url);
            msg.setData(data);
            msg.what = ON_LINK_CLICK;
            mEventHandler.sendMessage( msg );
        }
    }

    /**
     * Handling search result
     */
    private void searchResult(int chapterIndex, String text, int[] infoPage, float[] rectFPage, boolean isFinished) {
        // infoPage holds (page index, rect count) pairs, and rectFPage holds four floats (left,
        // top, right, bottom) per rectangle in the same order. Example: infoPage {3,2,4,1} gives
        // page 3 floats 0-7 and page 4 floats 8-11, with rectIndex counting rectangles consumed.
        // If an array is short or null, the exception is printed and only the pages finished so
        // far are sent.
        if( mEventHandler == null ) return;

        Map<Integer, RectF[]> result = new ConcurrentHashMap<Integer, RectF[]>();
        int rectIndex = 0;
        try {
            for (int i = 0; i < infoPage.length; i += 2) {
                int nIndexPage = infoPage[i];
                int nCountRect = infoPage[i + 1];
                RectF[] rectPageSearch = new RectF[nCountRect];
                //Fill rect for one page
                for (int j = 0; j < nCountRect; j++) {
                    rectPageSearch[j] = new RectF();
                    rectPageSearch[j].left =      rectFPage[(rectIndex+j)*4];
                    rectPageSearch[j].top =       rectFPage[(rectIndex+j)*4+1];
                    rectPageSearch[j].right =     rectFPage[(rectIndex+j)*4+2];
                    rectPageSearch[j].bottom =    rectFPage[(rectIndex+j)*4+3];
                }
                rectIndex += nCountRect;
                result.put(nIndexPage, rectPageSearch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In double mode, pairs of pages are merged so each spread has one entry with right-page
        // rectangles shifted.
        if( mDisplayMode == EPUBDisplayMode.EPUBDisplayModeDouble ){
            collapseResultForDoublePage(result);
        }
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putInt(SEARCH_CHAPTER_INDEX_PARAM,chapterIndex);
        data.putString(SEARCH_TEXT_PARAM,text);
        // The cast holds because the map is a ConcurrentHashMap, which implements Serializable.
        data.putSerializable(SEARCH_ENDED_RESULTS_PARAM, (Serializable) result);
        // isFinished is stored under the failed key, and the handler reads it back from there.
        data.putBoolean(SEARCH_ENDED_FAILED_PARAM, isFinished);
        msg.setData(data);
        msg.what = ON_SEARCH_RESULT;
        mEventHandler.sendMessage( msg );
    }

    /**
     * Handling search in all chapters result
     */
    private void searchFinish(String text) {
        // Carries only the text; the accumulated results are already in mSearchResults from
        // earlier ON_SEARCH_RESULT messages.
        if( mEventHandler == null ) return;
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString(SEARCH_TEXT_PARAM, text);
        msg.setData(data);
        msg.what = ON_SEARCH_FINISH;
        mEventHandler.sendMessage( msg );
    }

    /**
     * Handling video found
     */
    private void videoFound( HashMap<Integer, VideoContent[]> videoMap ) {
        // Nothing is posted when no media listener is set at this moment, so media found earlier
        // is not replayed later.
        if( mEventHandler != null && mMediaListener != null ) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putSerializable(VIDEO_FOUND_MAP_PARAM,videoMap);
            msg.setData(data);
            msg.what = ON_VIDEO_FOUND;
            mEventHandler.sendMessage( msg );
        }
    }

    /**
     * Handling audio found
     */
    private void audioFound( HashMap<Integer, AudioContent[]> audioMap ) {
        if( mEventHandler != null && mMediaListener != null ) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putSerializable(AUDIO_FOUND_MAP_PARAM,audioMap);
            msg.setData(data);
            msg.what = ON_AUDIO_FOUND;
            mEventHandler.sendMessage( msg );
        }
    }

    /**
     * Image Clicked
     */
    private void imageClicked(String path, boolean isBackground) {
        // Decodes the file as ARGB_8888; if decoding fails, decodeFile returns null and a null
        // bitmap is still posted.
        if( mEventHandler != null && mImageListener != null ) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bmp = BitmapFactory.decodeFile(path, options);
            Message msg = new Message();
            Bundle  data = new Bundle();
            data.putParcelable(IMAGE_CLICK_BITMAP_PARAM, bmp);
            data.putBoolean(IMAGE_CLICK_BACKGROUND_PARAM, isBackground);
            msg.setData(data);
            msg.what = ON_IMAGE_CLICK;
            mEventHandler.sendMessage( msg );
        }
    }

    /**
     * Image Clicked
     */
    private void imageClicked(int[] pix, int w, int h, boolean isBackground) {
        if( mEventHandler != null && mImageListener != null ) {
            // pix must hold at least w*h ARGB ints in row order, or createBitmap throws.
            Bitmap bmp = Bitmap.createBitmap(pix, w, h, Bitmap.Config.ARGB_8888);
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putParcelable(IMAGE_CLICK_BITMAP_PARAM, bmp);
            data.putBoolean(IMAGE_CLICK_BACKGROUND_PARAM, isBackground);
            msg.setData(data);
            msg.what = ON_IMAGE_CLICK;
            mEventHandler.sendMessage( msg );
        }
    }

    /**
     * Add current chapter to table of contents
     */
    private void addToCItem( String key, String data, String parent ){
        // Attaches the new entry under whatever node mToC.get returns for the parent key.
        mToC.add(mToC.get(parent), key, data);
    }

    /**
     * Initiate interactive display
     */
    private void initDisplay(){
        // Unlike the other callbacks, this calls the listeners directly on the calling thread
        // instead of going through mEventHandler.
        if( mEventListener != null ) mEventListener.doInitDisplay();
        if( mEventsListener != null ) mEventsListener.doRegisterBitmaps();
    }

    /**
     * Return memory used by the runtime
     */
    private long getMemoryUsed(){
        long memory = -1;
        try{
            final Runtime info = Runtime.getRuntime();
            // Heap in use is total minus free bytes; -1 is returned if reading the runtime throws.
            memory = info.totalMemory() - info.freeMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return memory;
    }

    /**
     * Return width and height parameters for VideoContent's path
     */
    private int[] getVideoSize( String path ){
        String widthString, heightString;
        MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
        try {
            // release runs in finally even when setDataSource throws, and that exception then
            // propagates.
            metaRetriver.setDataSource(path);
            widthString = metaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            heightString = metaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } finally {
            try {
                metaRetriver.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns {width, height}; if either metadata value is missing, Integer.valueOf throws
        // NumberFormatException.
        return new int[]{Integer.valueOf(widthString),Integer.valueOf(heightString)};
    }

    /**
     * callback for doInitDisplay and onLinkClick method
     */
    @Deprecated
    public interface EventListener {
        /**
         * Every method except doInitDisplay is called from the main-thread handler; doInitDisplay
         * runs on whatever thread calls initDisplay.
         */
        void onPageCountReady(int pagesCount);
        void onInvalidate();
        void onChapterReady(int currentPosition);
        void onLinkClick(String url);
        /**
         * isFinished receives the value the handler reads from the failed Bundle key.
         */
        void onSearchResult(int chapterIndex, String text, Map<Integer, RectF[]> res, boolean isFinished);
        void onSearchFinish(String text, Map<Integer, RectF[]> res);
        void doInitDisplay();
    }

    /**
     * callback new
     */
    public interface EventsListener {
        /**
         * Receives the same handler events as EventListener, with doRegisterBitmaps called from
         * initDisplay alongside doInitDisplay.
         */
        void onPagesCounted(int total);
        void onContentUpdated();
        void onChapterLoaded(int chapter);
        void onLinkClicked(String url);
        /**
         * Unlike EventListener, this variant gets no finished or failed flag.
         */
        void onSearchFinishedInChapter(int chapterIndex, String text, Map<Integer, RectF[]> res);
        void onSearchFinished(String text, Map<Integer, RectF[]> res);
        void doRegisterBitmaps();
    }


    /**
     * callback video or audio
     */
    public interface MediaListener {
        /**
         * Called on the main thread with the maps passed to videoFound and audioFound.
         */
        void onVideoFound( Map<Integer, VideoContent[]> videoMap );
        void onAudioFound( Map<Integer, AudioContent[]> audioMap );
    }

    /**
     * callback image callback
     */
    public interface ImageListener {
        /**
         * isBackground is passed through unchanged; the bitmap is null if the file-path variant
         * failed to decode.
         */
        void onImageClicked(Bitmap bitmap, boolean isBackground);
    }
}
