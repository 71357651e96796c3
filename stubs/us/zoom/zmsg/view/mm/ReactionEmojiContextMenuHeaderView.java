package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import us.zoom.proguard.MessageItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * Stand-in for the meeting SDK's ReactionEmojiContextMenuHeaderView (not in this tree): a plain FrameLayout, so that
 * its layouts inflate; it holds the message it previews over a reaction menu, where, and the listener its actions go
 * to. The message rows it shows are not in the tree, so its content is the frame itself.
 */
public class ReactionEmojiContextMenuHeaderView extends FrameLayout {
  @Nullable private MessageItem messageItem;
  @Nullable private AbsMessageView.MessageActionListener listener;
  private int anchorX;
  private int anchorY;
  private int anchorHeight;

  public ReactionEmojiContextMenuHeaderView(Context context) {
    super(context);
  }

  public ReactionEmojiContextMenuHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bind(@Nullable MessageItem messageItem, int anchorX, int anchorY, int anchorHeight,
                   @Nullable AbsMessageView.MessageActionListener listener) {
    this.messageItem = messageItem;
    this.anchorX = anchorX;
    this.anchorY = anchorY;
    this.anchorHeight = anchorHeight;
    this.listener = listener;
  }

  @Nullable
  public View getContentView() {
    return this;
  }
}
