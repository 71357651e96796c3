package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's ZMEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class ZMEditText extends EditText {
  public ZMEditText(Context context) {
    super(context);
  }

  public ZMEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
