package com.belrozo.videobox.confapp.meeting.reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmEmojiReactionSendingPanel (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmEmojiReactionSendingPanel extends FrameLayout {
  public ZmEmojiReactionSendingPanel(Context context) {
    super(context);
  }

  public ZmEmojiReactionSendingPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
