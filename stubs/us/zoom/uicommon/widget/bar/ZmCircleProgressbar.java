package us.zoom.uicommon.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for the meeting SDK's ZmCircleProgressbar (not in this tree): a plain ProgressBar, so that its layouts inflate. */
public class ZmCircleProgressbar extends ProgressBar {
  public ZmCircleProgressbar(Context context) {
    super(context);
  }

  public ZmCircleProgressbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
