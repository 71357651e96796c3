package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's PbxSmsMessageTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class PbxSmsMessageTextView extends TextView {
  public PbxSmsMessageTextView(Context context) {
    super(context);
  }

  public PbxSmsMessageTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
