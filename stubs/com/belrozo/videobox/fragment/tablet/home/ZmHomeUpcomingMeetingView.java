package com.belrozo.videobox.fragment.tablet.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmHomeUpcomingMeetingView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmHomeUpcomingMeetingView extends FrameLayout {
  public ZmHomeUpcomingMeetingView(Context context) {
    super(context);
  }

  public ZmHomeUpcomingMeetingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
