package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's ZMSimpleEmojiTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class ZMSimpleEmojiTextView extends TextView {
  public ZMSimpleEmojiTextView(Context context) {
    super(context);
  }

  public ZMSimpleEmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
