package us.zoom.zmsg.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import com.belrozo.videobox.view.EmojiTextView;

/** Stand-in for the meeting SDK's CommonEmojiTextView (not in this tree): the SDK's EmojiTextView, so that its layouts inflate. */
public class CommonEmojiTextView extends EmojiTextView {
  public CommonEmojiTextView(Context context) {
    super(context);
  }

  public CommonEmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
