package us.zoom.zmsg.view.roundedview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the meeting SDK's RoundedImageView (not in this tree): a plain ImageView, so that its layouts inflate. */
public class RoundedImageView extends ImageView {
  public RoundedImageView(Context context) {
    super(context);
  }

  public RoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
