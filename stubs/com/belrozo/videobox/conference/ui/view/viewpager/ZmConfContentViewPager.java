package com.belrozo.videobox.conference.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** Stand-in for the meeting SDK's ZmConfContentViewPager (not in this tree): a plain ViewPager, so that its layouts inflate. */
public class ZmConfContentViewPager extends ViewPager {
  public ZmConfContentViewPager(Context context) {
    super(context);
  }

  public ZmConfContentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
