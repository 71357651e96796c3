package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for the meeting SDK's VoiceTalkRecordProgressBar (not in this tree): a plain ProgressBar, so that its layouts inflate. */
public class VoiceTalkRecordProgressBar extends ProgressBar {
  public VoiceTalkRecordProgressBar(Context context) {
    super(context);
  }

  public VoiceTalkRecordProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
