package us.zoom.zmsg.view.mm.message.messageHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ScheduleMeetingMsgMetaInfoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ScheduleMeetingMsgMetaInfoView extends FrameLayout {
  public ScheduleMeetingMsgMetaInfoView(Context context) {
    super(context);
  }

  public ScheduleMeetingMsgMetaInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
