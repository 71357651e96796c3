package com.belrozo.videobox.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import java.io.File;

/**
 * Stand-in for the meeting SDK's PDFView (not in this tree): shows a PDF file's pages one under the other, drawn by
 * Android's PdfRenderer, with a page bar at the bottom that scrolls to a page; a tap may hide or show the bar.
 * Password-protected files are not opened.
 */
public class PDFView extends FrameLayout {
  private final ScrollView scroll;
  private final LinearLayout pages;
  private final SeekBar pageBar;
  private ParcelFileDescriptor file;
  private PdfRenderer renderer;

  public PDFView(Context context) {
    this(context, null);
  }

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
    scroll = new ScrollView(context);
    pages = new LinearLayout(context);
    pages.setOrientation(LinearLayout.VERTICAL);
    scroll.addView(pages);
    addView(scroll);
    pageBar = new SeekBar(context);
    pageBar.setVisibility(GONE);
    pageBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar bar, int page, boolean fromUser) {
        if (fromUser && page < pages.getChildCount()) scroll.scrollTo(0, pages.getChildAt(page).getTop());
      }
      @Override public void onStartTrackingTouch(SeekBar bar) {}
      @Override public void onStopTrackingTouch(SeekBar bar) {}
    });
    addView(pageBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
  }

  /** Whether a tap on the pages hides the page bar, or shows it again. */
  public void setEnableClickAutoHideSeekBar(boolean enable) {
    pages.setOnClickListener(enable ? v -> pageBar.setVisibility(pageBar.getVisibility() == VISIBLE ? GONE : VISIBLE) : null);
  }

  public void setSeekBarBottomPadding(int px) {
    ((LayoutParams) pageBar.getLayoutParams()).bottomMargin = px;
    pageBar.requestLayout();
  }

  /** Opens and draws the file's pages; false when it can't be read (or needs the password). */
  public boolean openDocument(String path, String password) {
    release();
    try {
      file = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
      renderer = new PdfRenderer(file);
    } catch (Exception e) {
      release();
      return false;
    }
    int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    for (int i = 0; i < renderer.getPageCount(); i++) {
      try (PdfRenderer.Page page = renderer.openPage(i)) {
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        ImageView view = new ImageView(getContext());
        view.setAdjustViewBounds(true);
        view.setImageBitmap(bitmap);
        pages.addView(view);
      }
    }
    pageBar.setMax(Math.max(0, renderer.getPageCount() - 1));
    pageBar.setVisibility(renderer.getPageCount() > 1 ? VISIBLE : GONE);
    return true;
  }

  /** Closes the file and drops its pages. */
  public void release() {
    pages.removeAllViews();
    pageBar.setVisibility(GONE);
    try {
      if (renderer != null) renderer.close();
      if (file != null) file.close();
    } catch (Exception ignored) {
      // the file is gone either way
    }
    renderer = null;
    file = null;
  }
}
