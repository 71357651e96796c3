package com.belrozo.videobox.pdf;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** Stand-in for the meeting SDK's PDFViewPager (not in this tree): a plain ViewPager, so that its layouts inflate. */
public class PDFViewPager extends ViewPager {
  public PDFViewPager(Context context) {
    super(context);
  }

  public PDFViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
