package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's CommonPrismTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class CommonPrismTextView extends TextView {
  public CommonPrismTextView(Context context) {
    super(context);
  }

  public CommonPrismTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
