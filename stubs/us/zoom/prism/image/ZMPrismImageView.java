package us.zoom.prism.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the meeting SDK's ZMPrismImageView (not in this tree): a plain ImageView, so that its layouts inflate. */
public class ZMPrismImageView extends ImageView {
  public ZMPrismImageView(Context context) {
    super(context);
  }

  public ZMPrismImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMPrismImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
