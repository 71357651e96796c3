package us.zoom.plist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmPListEmojiReactionCountsPanel (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmPListEmojiReactionCountsPanel extends FrameLayout {
  public ZmPListEmojiReactionCountsPanel(Context context) {
    super(context);
  }

  public ZmPListEmojiReactionCountsPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
