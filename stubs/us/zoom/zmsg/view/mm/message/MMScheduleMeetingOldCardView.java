package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MMScheduleMeetingOldCardView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MMScheduleMeetingOldCardView extends FrameLayout {
  public MMScheduleMeetingOldCardView(Context context) {
    super(context);
  }

  public MMScheduleMeetingOldCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
