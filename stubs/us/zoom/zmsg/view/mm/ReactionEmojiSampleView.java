package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ReactionEmojiSampleView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ReactionEmojiSampleView extends FrameLayout {
  public ReactionEmojiSampleView(Context context) {
    super(context);
  }

  public ReactionEmojiSampleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
