package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ReactionEmojiContextMenuHeaderView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ReactionEmojiContextMenuHeaderView extends FrameLayout {
  public ReactionEmojiContextMenuHeaderView(Context context) {
    super(context);
  }

  public ReactionEmojiContextMenuHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
