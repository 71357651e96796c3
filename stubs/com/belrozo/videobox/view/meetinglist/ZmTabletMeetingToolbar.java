package com.belrozo.videobox.view.meetinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmTabletMeetingToolbar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmTabletMeetingToolbar extends FrameLayout {
  public ZmTabletMeetingToolbar(Context context) {
    super(context);
  }

  public ZmTabletMeetingToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
