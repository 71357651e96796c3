package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the meeting SDK's AdaptWidthLinearLayout (not in this tree): a plain LinearLayout, so that its layouts inflate. */
public class AdaptWidthLinearLayout extends LinearLayout {
  public AdaptWidthLinearLayout(Context context) {
    super(context);
  }

  public AdaptWidthLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
