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

  /*
   * The settings a panel subclass overrides (its layout, columns, orientation, compactness, whether custom emojis
   * show, its categories, kept in emojiCategories) and the hooks for the panel opening and closing.
   */
  protected java.util.List<us.zoom.proguard.EmojiCategory> emojiCategories = new java.util.ArrayList<>();

  public int getLayoutResourceId() {
    return 0;
  }

  public boolean isCustomEmojiEnabled() {
    return false;
  }

  public boolean isCompactLayout() {
    return true;
  }

  public java.util.List<us.zoom.proguard.EmojiCategory> getEmojiCategories() {
    return emojiCategories;
  }

  public int getSpanCount() {
    return 8;
  }

  public int getRecyclerViewOrientation() {
    return 0;
  }

  public void handleEmojiPanelOpened() {
  }

  public void handleEmojiPanelClosed() {
  }
}
