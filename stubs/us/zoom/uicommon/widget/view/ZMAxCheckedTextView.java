package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/** Stand-in for the meeting SDK's ZMAxCheckedTextView (not in this tree): a plain CheckedTextView, so that its layouts inflate. */
public class ZMAxCheckedTextView extends CheckedTextView {
  public ZMAxCheckedTextView(Context context) {
    super(context);
  }

  public ZMAxCheckedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
