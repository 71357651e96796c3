package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's VoiceWaveView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class VoiceWaveView extends FrameLayout {
  public VoiceWaveView(Context context) {
    super(context);
  }

  public VoiceWaveView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
