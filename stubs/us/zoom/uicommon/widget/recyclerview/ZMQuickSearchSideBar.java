package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMQuickSearchSideBar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMQuickSearchSideBar extends FrameLayout {
  public ZMQuickSearchSideBar(Context context) {
    super(context);
  }

  public ZMQuickSearchSideBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
