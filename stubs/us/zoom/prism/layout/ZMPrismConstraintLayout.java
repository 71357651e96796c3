package us.zoom.prism.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Stand-in for the meeting SDK's ZMPrismConstraintLayout (not in this tree): a plain ConstraintLayout, so that its layouts inflate. */
public class ZMPrismConstraintLayout extends ConstraintLayout {
  public ZMPrismConstraintLayout(Context context) {
    super(context);
  }

  public ZMPrismConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
