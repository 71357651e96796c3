package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmVideoBorderView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmVideoBorderView extends FrameLayout {
  public ZmVideoBorderView(Context context) {
    super(context);
  }

  public ZmVideoBorderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
