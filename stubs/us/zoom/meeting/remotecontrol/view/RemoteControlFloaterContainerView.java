package us.zoom.meeting.remotecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's RemoteControlFloaterContainerView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class RemoteControlFloaterContainerView extends FrameLayout {
  public RemoteControlFloaterContainerView(Context context) {
    super(context);
  }

  public RemoteControlFloaterContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
