package us.zoom.zmsg.view.photopicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the meeting SDK's TouchImageView (not in this tree): a plain ImageView, so that its layouts inflate. */
public class TouchImageView extends ImageView {
  public TouchImageView(Context context) {
    super(context);
  }

  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
