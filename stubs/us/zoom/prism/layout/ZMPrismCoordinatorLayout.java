package us.zoom.prism.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Stand-in for the meeting SDK's ZMPrismCoordinatorLayout (not in this tree): a plain CoordinatorLayout, so that its layouts inflate. */
public class ZMPrismCoordinatorLayout extends CoordinatorLayout {
  public ZMPrismCoordinatorLayout(Context context) {
    super(context);
  }

  public ZMPrismCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
