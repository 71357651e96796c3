package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Stand-in for the meeting SDK's ZMHorizontalScrollView (not in this tree): a plain HorizontalScrollView, so that its layouts inflate. */
public class ZMHorizontalScrollView extends HorizontalScrollView {
  public ZMHorizontalScrollView(Context context) {
    super(context);
  }

  public ZMHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
