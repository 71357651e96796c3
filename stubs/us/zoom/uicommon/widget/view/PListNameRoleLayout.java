package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PListNameRoleLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PListNameRoleLayout extends FrameLayout {
  public PListNameRoleLayout(Context context) {
    super(context);
  }

  public PListNameRoleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
