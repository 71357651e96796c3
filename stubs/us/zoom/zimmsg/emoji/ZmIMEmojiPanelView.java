package us.zoom.zimmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmIMEmojiPanelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmIMEmojiPanelView extends FrameLayout {
  public ZmIMEmojiPanelView(Context context) {
    super(context);
  }

  public ZmIMEmojiPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
