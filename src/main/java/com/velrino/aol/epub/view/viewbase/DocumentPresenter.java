package com.velrino.aol.epub.view.viewbase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selvimex.SelvimexSdk;

import java.io.IOException;
import java.util.Map;

/**
 * Joins the reader's page (HtmlView) to the e-book engine: the engine draws each page into a
 * bitmap that the page shows; swipes and page numbers turn its pages; its events (pages counted,
 * chapter loaded, link tapped) go to the reader screen (IDocumentView).
 */
public class DocumentPresenter implements IViewListener, SelvimexSdk.EventsListener {
    private static final String TAG = "DocumentPresenter";
    private static final String CACHE_TAG = "DocumentPresenterBitmaps";
    private final IDocumentView view;
    private final SelvimexSdk model;
    private BitmapCacheFragment cache;
    private Bitmap pageBitmap;
    private boolean unpackMode;
    private boolean opened;

    /** Keeps the page bitmap across a rotation of the screen (a fragment that is retained). */
    public static class BitmapCacheFragment extends Fragment {
        Bitmap bitmap;
        float share;

        public BitmapCacheFragment() {
            setRetainInstance(true);
        }
    }

    public DocumentPresenter(IDocumentView view, SelvimexSdk model) {
        this.view = view;
        this.model = model;
        model.setEventListener(this);
    }

    /** Keeps the page bitmap in a retained fragment; share is the part of memory it may take. */
    public void useImageCache(FragmentManager fm, float share) {
        cache = (BitmapCacheFragment) fm.findFragmentByTag(CACHE_TAG);
        if (cache == null) {
            cache = new BitmapCacheFragment();
            fm.beginTransaction().add(cache, CACHE_TAG).commitAllowingStateLoss();
        }
        cache.share = share;
        if (cache.bitmap != null) pageBitmap = cache.bitmap;
    }

    public void clearBitmapCache() {
        if (cache != null) cache.bitmap = null;
        pageBitmap = null;
    }

    /** Whether books are unpacked to the files folder before they are opened (the engine's own choice otherwise). */
    public void setUnpackMode(boolean unpack) {
        unpackMode = unpack;
    }

    /** @return false when the engine can't open the book (the screen says why) */
    public boolean openDocument(String fileName) {
        try {
            model.openDocument(fileName);
            opened = true;
            view.setTitle(model.documentTitle());
            view.onDocumentReady();
            return true;
        } catch (IOException | RuntimeException | UnsatisfiedLinkError e) {
            Log.w(TAG, "cannot open " + fileName + (unpackMode ? " (unpacked)" : ""), e);
            view.onError(String.valueOf(e.getMessage()));
            return false;
        }
    }

    public void closeDocument() {
        if (opened) {
            model.closeDocument();
            opened = false;
        }
    }

    public void openPage(int page) {
        if (opened) model.openPage(page);
    }

    public void openToC(String uid) {
        if (opened) model.openChapter(uid);
    }

    public void increaseFont() {
        model.increaseFont();
    }

    public void decreaseFont() {
        model.decreaseFont();
    }

    public int getFontSize() {
        return model.getFontSize();
    }

    /** A size of 0 or less keeps the engine's own size. */
    public void setFontSize(int size) {
        if (size > 0) model.setFontSize(size);
    }

    public void setNightMode(boolean night) {
        model.setAppearanceMode(night ? SelvimexSdk.EPUBAppearanceMode.EPUBAppearanceModeNight
                : SelvimexSdk.EPUBAppearanceMode.EPUBAppearanceModeNormal);
    }

    private void registerPageBitmap() {
        if (pageBitmap != null) model.registerBitmap(SelvimexSdk.EPUBBitmapPosition.EPUBBitmapPositionCenter, pageBitmap);
    }

    @Override
    public void onSizeChanged(int w, int h) {
        if (w <= 0 || h <= 0) return;
        if (pageBitmap != null) model.unregisterBitmap(SelvimexSdk.EPUBBitmapPosition.EPUBBitmapPositionCenter);
        pageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (cache != null) cache.bitmap = pageBitmap;
        model.updateBitmapSize(w, h);
        registerPageBitmap();
        view.onDisplayReady();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (pageBitmap != null) canvas.drawBitmap(pageBitmap, 0, 0, null);
    }

    /** @return whether the touch went to a link of the page */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: return model.onTouchDown(event.getX(), event.getY());
            case MotionEvent.ACTION_MOVE: return model.onTouchMove(event.getX(), event.getY());
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: return model.onTouchUp(event.getX(), event.getY());
            default: return false;
        }
    }

    @Override
    public void onSwipeRight() {
        model.openPreviousPage();
    }

    @Override
    public void onSwipeLeft() {
        model.openNextPage();
    }

    @Override
    public void onPagesCounted(int total) {
        view.setPageCount(total);
        view.setToCList(model.tableOfContents());
    }

    @Override
    public void onContentUpdated() {
        view.invalidate();
    }

    @Override
    public void onChapterLoaded(int chapter) {
        view.setCurrentPage(model.currentPageNumber());
        view.setChapterCaption(model.currentChapterName());
        view.invalidate();
    }

    @Override
    public void onLinkClicked(String url) {
        view.onUrlClick(url);
    }

    @Override
    public void onSearchFinishedInChapter(int chapterIndex, String text, Map<Integer, RectF[]> res) {
    }

    @Override
    public void onSearchFinished(String text, Map<Integer, RectF[]> res) {
    }

    @Override
    public void doRegisterBitmaps() {
        registerPageBitmap();
    }
}
