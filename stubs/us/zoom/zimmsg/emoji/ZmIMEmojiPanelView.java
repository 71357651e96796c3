package us.zoom.zimmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;

/** Stand-in for the meeting SDK's ZmIMEmojiPanelView (not in this tree): the common emoji panel, so that its layouts inflate. */
public class ZmIMEmojiPanelView extends CommonIEmojiPanelView {
  public ZmIMEmojiPanelView(Context context) {
    super(context);
  }

  public ZmIMEmojiPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
