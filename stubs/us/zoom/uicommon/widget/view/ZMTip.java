package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMTip (not in this tree): a plain FrameLayout holding a tip's content, which tip layers place. */
public class ZMTip extends FrameLayout {
  public ZMTip(Context context) {
    super(context);
  }

  public ZMTip(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
