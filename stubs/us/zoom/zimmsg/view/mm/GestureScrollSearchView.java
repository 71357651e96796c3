package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's GestureScrollSearchView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class GestureScrollSearchView extends FrameLayout {
  public GestureScrollSearchView(Context context) {
    super(context);
  }

  public GestureScrollSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
