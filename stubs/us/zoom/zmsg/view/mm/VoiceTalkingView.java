package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's VoiceTalkingView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class VoiceTalkingView extends FrameLayout {
  public VoiceTalkingView(Context context) {
    super(context);
  }

  public VoiceTalkingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
