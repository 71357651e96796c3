package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's QuickSearchSideBar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class QuickSearchSideBar extends FrameLayout {
  public QuickSearchSideBar(Context context) {
    super(context);
  }

  public QuickSearchSideBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
