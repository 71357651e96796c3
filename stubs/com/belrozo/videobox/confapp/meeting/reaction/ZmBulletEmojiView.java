package com.belrozo.videobox.confapp.meeting.reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmBulletEmojiView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmBulletEmojiView extends FrameLayout {
  public ZmBulletEmojiView(Context context) {
    super(context);
  }

  public ZmBulletEmojiView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
