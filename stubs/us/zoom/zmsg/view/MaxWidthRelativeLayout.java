package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Stand-in for the meeting SDK's MaxWidthRelativeLayout (not in this tree): a plain RelativeLayout, so that its layouts inflate. */
public class MaxWidthRelativeLayout extends RelativeLayout {
  public MaxWidthRelativeLayout(Context context) {
    super(context);
  }

  public MaxWidthRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
