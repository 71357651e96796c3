package us.zoom.zmsg.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's CommonEmojiTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class CommonEmojiTextView extends TextView {
  public CommonEmojiTextView(Context context) {
    super(context);
  }

  public CommonEmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
