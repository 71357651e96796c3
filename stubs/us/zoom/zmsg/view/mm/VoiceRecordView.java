package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's VoiceRecordView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class VoiceRecordView extends FrameLayout {
  public VoiceRecordView(Context context) {
    super(context);
  }

  public VoiceRecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
