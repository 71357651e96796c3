package us.zoom.zmsg.view.photopicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SquareItemLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SquareItemLayout extends FrameLayout {
  public SquareItemLayout(Context context) {
    super(context);
  }

  public SquareItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
