package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's ZMCommonTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class ZMCommonTextView extends TextView {
  public ZMCommonTextView(Context context) {
    super(context);
  }

  public ZMCommonTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMCommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
