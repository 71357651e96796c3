package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's CaptionTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class CaptionTextView extends TextView {
  public CaptionTextView(Context context) {
    super(context);
  }

  public CaptionTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
