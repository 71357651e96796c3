package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's ZMDynTextSizeTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class ZMDynTextSizeTextView extends TextView {
  public ZMDynTextSizeTextView(Context context) {
    super(context);
  }

  public ZMDynTextSizeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
