package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's CopyPasteRestrictedEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class CopyPasteRestrictedEditText extends EditText {
  public CopyPasteRestrictedEditText(Context context) {
    super(context);
  }

  public CopyPasteRestrictedEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
