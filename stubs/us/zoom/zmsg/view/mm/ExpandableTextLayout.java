package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ExpandableTextLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ExpandableTextLayout extends FrameLayout {
  public ExpandableTextLayout(Context context) {
    super(context);
  }

  public ExpandableTextLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
