package us.zoom.zmsg.view.threadsview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ThreadsAlertViewGroup (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ThreadsAlertViewGroup extends FrameLayout {
  public ThreadsAlertViewGroup(Context context) {
    super(context);
  }

  public ThreadsAlertViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
