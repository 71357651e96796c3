package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's VoicePlaybackView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class VoicePlaybackView extends FrameLayout {
  public VoicePlaybackView(Context context) {
    super(context);
  }

  public VoicePlaybackView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
