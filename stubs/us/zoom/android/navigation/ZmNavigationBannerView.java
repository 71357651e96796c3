package us.zoom.android.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmNavigationBannerView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmNavigationBannerView extends FrameLayout {
  public ZmNavigationBannerView(Context context) {
    super(context);
  }

  public ZmNavigationBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
