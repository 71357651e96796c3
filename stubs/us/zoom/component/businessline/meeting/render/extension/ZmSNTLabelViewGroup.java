package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmSNTLabelViewGroup (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmSNTLabelViewGroup extends FrameLayout {
  public ZmSNTLabelViewGroup(Context context) {
    super(context);
  }

  public ZmSNTLabelViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
