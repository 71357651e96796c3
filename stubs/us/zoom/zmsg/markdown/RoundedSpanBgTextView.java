package us.zoom.zmsg.markdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's RoundedSpanBgTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class RoundedSpanBgTextView extends TextView {
  public RoundedSpanBgTextView(Context context) {
    super(context);
  }

  public RoundedSpanBgTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
