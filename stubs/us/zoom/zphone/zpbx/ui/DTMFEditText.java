package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's DTMFEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class DTMFEditText extends EditText {
  public DTMFEditText(Context context) {
    super(context);
  }

  public DTMFEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
