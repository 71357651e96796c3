package us.zoom.android.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the meeting SDK's DragLinearLayout (not in this tree): a plain LinearLayout, so that its layouts inflate. */
public class DragLinearLayout extends LinearLayout {
  public DragLinearLayout(Context context) {
    super(context);
  }

  public DragLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
