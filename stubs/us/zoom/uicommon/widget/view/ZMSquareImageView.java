package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the meeting SDK's ZMSquareImageView (not in this tree): a plain ImageView, so that its layouts inflate. */
public class ZMSquareImageView extends ImageView {
  public ZMSquareImageView(Context context) {
    super(context);
  }

  public ZMSquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
