package us.zoom.android.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's IndicatorView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class IndicatorView extends FrameLayout {
  public IndicatorView(Context context) {
    super(context);
  }

  public IndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
