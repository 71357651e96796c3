package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MinMeetingView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MinMeetingView extends FrameLayout {
  public MinMeetingView(Context context) {
    super(context);
  }

  public MinMeetingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
