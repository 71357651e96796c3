package us.zoom.uicommon.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for the meeting SDK's ZmMultiColorProgressBar (not in this tree): a plain ProgressBar, so that its layouts inflate. */
public class ZmMultiColorProgressBar extends ProgressBar {
  public ZmMultiColorProgressBar(Context context) {
    super(context);
  }

  public ZmMultiColorProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
