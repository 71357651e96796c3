package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** Stand-in for the meeting SDK's ZMViewPagerIndicator (not in this tree): a plain ViewPager, so that its layouts inflate. */
public class ZMViewPagerIndicator extends ViewPager {
  public ZMViewPagerIndicator(Context context) {
    super(context);
  }

  public ZMViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
