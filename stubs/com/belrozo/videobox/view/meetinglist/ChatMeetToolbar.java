package com.belrozo.videobox.view.meetinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ChatMeetToolbar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ChatMeetToolbar extends FrameLayout {
  public ChatMeetToolbar(Context context) {
    super(context);
  }

  public ChatMeetToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
