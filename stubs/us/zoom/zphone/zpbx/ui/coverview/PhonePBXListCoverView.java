package us.zoom.zphone.zpbx.ui.coverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the meeting SDK's PhonePBXListCoverView (not in this tree): a plain FrameLayout, so that its layouts
 * inflate. Its drag work is in no file, so its touch handler consumes nothing.
 */
public class PhonePBXListCoverView extends FrameLayout {
  public PhonePBXListCoverView(Context context) {
    super(context);
  }

  public PhonePBXListCoverView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static boolean handleTouch(View view, MotionEvent event) {
    return false;
  }
}
