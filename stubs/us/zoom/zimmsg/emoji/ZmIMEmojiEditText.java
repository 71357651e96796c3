package us.zoom.zimmsg.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's ZmIMEmojiEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class ZmIMEmojiEditText extends EditText {
  public ZmIMEmojiEditText(Context context) {
    super(context);
  }

  public ZmIMEmojiEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
