package us.zoom.zmeetingmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;

/** Stand-in for the meeting SDK's ZmMeetChatEmojiPanelView (not in this tree): the common emoji panel, so that its layouts inflate. */
public class ZmMeetChatEmojiPanelView extends CommonIEmojiPanelView {
  public ZmMeetChatEmojiPanelView(Context context) {
    super(context);
  }

  public ZmMeetChatEmojiPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
