package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MessagePlayableVideoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MessagePlayableVideoView extends FrameLayout {
  public MessagePlayableVideoView(Context context) {
    super(context);
  }

  public MessagePlayableVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
