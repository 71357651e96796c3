package us.zoom.prism.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the meeting SDK's ZMPrismTextBadgeImageView (not in this tree): a plain ImageView, so that its layouts inflate. */
public class ZMPrismTextBadgeImageView extends ImageView {
  public ZMPrismTextBadgeImageView(Context context) {
    super(context);
  }

  public ZMPrismTextBadgeImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
