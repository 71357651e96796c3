package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** Stand-in for the meeting SDK's ZMViewPager (not in this tree): a plain ViewPager, so that its layouts inflate. */
public class ZMViewPager extends ViewPager {
  public ZMViewPager(Context context) {
    super(context);
  }

  public ZMViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
