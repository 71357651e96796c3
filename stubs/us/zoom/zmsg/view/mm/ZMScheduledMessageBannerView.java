package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMScheduledMessageBannerView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMScheduledMessageBannerView extends FrameLayout {
  public ZMScheduledMessageBannerView(Context context) {
    super(context);
  }

  public ZMScheduledMessageBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
