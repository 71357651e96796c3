package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmWatermarkView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmWatermarkView extends FrameLayout {
  public ZmWatermarkView(Context context) {
    super(context);
  }

  public ZmWatermarkView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
