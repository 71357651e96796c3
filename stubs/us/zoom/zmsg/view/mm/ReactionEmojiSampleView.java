package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.ChatNavigator;
import us.zoom.proguard.ChatSessionPropertiesStore;
import us.zoom.proguard.MessengerInstance;

/**
 * Stand-in for the meeting SDK's ReactionEmojiSampleView (not in this tree): a plain FrameLayout, so that its
 * layouts inflate; it holds its delete and more-action switches, the messenger it was set up with, the message and
 * chat properties it samples reactions for and the listener its emoji clicks go to (a listener that has no "more"
 * operation leaves it out).
 */
public class ReactionEmojiSampleView extends FrameLayout {
  public ReactionEmojiSampleView(Context context) {
    super(context);
  }

  public ReactionEmojiSampleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private boolean deleteEnable;
  private boolean moreActionEnable;
  @Nullable private MessengerInstance messengerInstance;
  @Nullable private OnReactionEmojiSampleListener onReactionEmojiSampleListener;

  public void setup(@Nullable MessengerInstance messengerInstance, @Nullable ChatNavigator navigator) {
    this.messengerInstance = messengerInstance;
  }

  public void setDeleteEnable(boolean enable) {
    deleteEnable = enable;
  }

  public void setMoreActionEnable(boolean enable) {
    moreActionEnable = enable;
  }

  @Nullable private MessageItem messageItem;
  @Nullable private ChatSessionPropertiesStore chatSessionPropertiesStore;

  public void setMessageItem(@Nullable MessageItem messageItem) {
    this.messageItem = messageItem;
  }

  public void setChatSessionPropertiesStore(@Nullable ChatSessionPropertiesStore store) {
    chatSessionPropertiesStore = store;
  }

  public void setOnReactionEmojiSampleListener(@Nullable OnReactionEmojiSampleListener listener) {
    onReactionEmojiSampleListener = listener;
  }

  public interface OnReactionEmojiSampleListener {
    void onEmojiClick(View view, int windowOffset, CharSequence emoji, @Nullable String fileId, Object any);

    void onMessageItemClick(@Nullable View v, @Nullable MessageItem messageItem);

    default void onOperateClick() {
    }
  }
}
