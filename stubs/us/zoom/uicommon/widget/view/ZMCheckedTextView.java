package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/** Stand-in for the meeting SDK's ZMCheckedTextView (not in this tree): a plain CheckedTextView, so that its layouts inflate. */
public class ZMCheckedTextView extends CheckedTextView {
  public ZMCheckedTextView(Context context) {
    super(context);
  }

  public ZMCheckedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
