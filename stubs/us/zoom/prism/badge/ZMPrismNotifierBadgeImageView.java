package us.zoom.prism.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the meeting SDK's ZMPrismNotifierBadgeImageView (not in this tree): a plain ImageView, so that its layouts inflate. */
public class ZMPrismNotifierBadgeImageView extends ImageView {
  public ZMPrismNotifierBadgeImageView(Context context) {
    super(context);
  }

  public ZMPrismNotifierBadgeImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
