package us.zoom.meeting.remotecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's RemoteControlMouseContainerView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class RemoteControlMouseContainerView extends FrameLayout {
  public RemoteControlMouseContainerView(Context context) {
    super(context);
  }

  public RemoteControlMouseContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
