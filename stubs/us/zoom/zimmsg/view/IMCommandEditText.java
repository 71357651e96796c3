package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's IMCommandEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class IMCommandEditText extends EditText {
  public IMCommandEditText(Context context) {
    super(context);
  }

  public IMCommandEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IMCommandEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Whether the text is being changed by this view itself; this plain view never rewrites its text. */
  protected boolean isInternalTextChange() {
    return false;
  }
}
