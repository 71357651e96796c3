package us.zoom.zmeetingmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmMeetChatEmojiPanelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmMeetChatEmojiPanelView extends FrameLayout {
  public ZmMeetChatEmojiPanelView(Context context) {
    super(context);
  }

  public ZmMeetChatEmojiPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
