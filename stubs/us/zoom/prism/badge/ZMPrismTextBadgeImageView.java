package us.zoom.prism.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the meeting SDK's ZMPrismTextBadgeImageView (not in this tree): an ImageView that shows a text badge
 * (ZMPrismTextBadgeDrawable) once its colour style is set.
 */
public class ZMPrismTextBadgeImageView extends ImageView {
  private ZMPrismTextBadgeDrawable badge;

  public ZMPrismTextBadgeImageView(Context context) {
    super(context);
  }

  public ZMPrismTextBadgeImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setColorStyle(ZMPrismTextBadgeDrawable.ColorStyle style) {
    if (badge == null) {
      badge = new ZMPrismTextBadgeDrawable(getContext());
      setImageDrawable(badge);
    }
    badge.setColorStyle(style);
  }
}
