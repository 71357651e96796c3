package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** Stand-in for the meeting SDK's ZMFixedViewPager (not in this tree): a plain ViewPager, so that its layouts inflate. */
public class ZMFixedViewPager extends ViewPager {
  public ZMFixedViewPager(Context context) {
    super(context);
  }

  public ZMFixedViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
