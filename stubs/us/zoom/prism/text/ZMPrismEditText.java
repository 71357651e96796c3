package us.zoom.prism.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's ZMPrismEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class ZMPrismEditText extends EditText {
  public ZMPrismEditText(Context context) {
    super(context);
  }

  public ZMPrismEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMPrismEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
