package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmFoldableLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmFoldableLayout extends FrameLayout {
  public ZmFoldableLayout(Context context) {
    super(context);
  }

  public ZmFoldableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
