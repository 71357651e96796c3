package us.zoom.zmsg.view.mm.message.messageHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's TemplateMsgMetaInfoView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class TemplateMsgMetaInfoView extends FrameLayout {
  public TemplateMsgMetaInfoView(Context context) {
    super(context);
  }

  public TemplateMsgMetaInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
