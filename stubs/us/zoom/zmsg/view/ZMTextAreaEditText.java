package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's ZMTextAreaEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class ZMTextAreaEditText extends EditText {
  public ZMTextAreaEditText(Context context) {
    super(context);
  }

  public ZMTextAreaEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
