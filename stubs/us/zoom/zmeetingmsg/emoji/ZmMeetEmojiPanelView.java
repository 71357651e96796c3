package us.zoom.zmeetingmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;

/** Stand-in for the meeting SDK's ZmMeetEmojiPanelView (not in this tree): the common emoji panel, so that its layouts inflate. */
public class ZmMeetEmojiPanelView extends CommonIEmojiPanelView {
  public ZmMeetEmojiPanelView(Context context) {
    super(context);
  }

  public ZmMeetEmojiPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
