package us.zoom.zmsg.view.mm.message.messageHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's CommMsgMetaInfoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class CommMsgMetaInfoView extends FrameLayout {
  public CommMsgMetaInfoView(Context context) {
    super(context);
  }

  public CommMsgMetaInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
