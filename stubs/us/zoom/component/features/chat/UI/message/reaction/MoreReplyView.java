package us.zoom.component.features.chat.UI.message.reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MoreReplyView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MoreReplyView extends FrameLayout {
  public MoreReplyView(Context context) {
    super(context);
  }

  public MoreReplyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
