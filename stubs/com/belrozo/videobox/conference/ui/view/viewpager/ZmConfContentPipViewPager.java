package com.belrozo.videobox.conference.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** Stand-in for the meeting SDK's ZmConfContentPipViewPager (not in this tree): a plain ViewPager, so that its layouts inflate. */
public class ZmConfContentPipViewPager extends ViewPager {
  public ZmConfContentPipViewPager(Context context) {
    super(context);
  }

  public ZmConfContentPipViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
