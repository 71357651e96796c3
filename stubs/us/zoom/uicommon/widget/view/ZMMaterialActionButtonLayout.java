package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMMaterialActionButtonLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMMaterialActionButtonLayout extends FrameLayout {
  public ZMMaterialActionButtonLayout(Context context) {
    super(context);
  }

  public ZMMaterialActionButtonLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
