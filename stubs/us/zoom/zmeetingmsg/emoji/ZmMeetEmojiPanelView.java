package us.zoom.zmeetingmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmMeetEmojiPanelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmMeetEmojiPanelView extends FrameLayout {
  public ZmMeetEmojiPanelView(Context context) {
    super(context);
  }

  public ZmMeetEmojiPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
