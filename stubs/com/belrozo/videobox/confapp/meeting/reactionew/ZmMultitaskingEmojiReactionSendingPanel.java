package com.belrozo.videobox.confapp.meeting.reactionew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmMultitaskingEmojiReactionSendingPanel (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmMultitaskingEmojiReactionSendingPanel extends FrameLayout {
  public ZmMultitaskingEmojiReactionSendingPanel(Context context) {
    super(context);
  }

  public ZmMultitaskingEmojiReactionSendingPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
