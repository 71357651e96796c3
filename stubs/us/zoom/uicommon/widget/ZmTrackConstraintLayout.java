package us.zoom.uicommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Stand-in for the meeting SDK's ZmTrackConstraintLayout (not in this tree): a plain ConstraintLayout, so that its layouts inflate. */
public class ZmTrackConstraintLayout extends ConstraintLayout {
  public ZmTrackConstraintLayout(Context context) {
    super(context);
  }

  public ZmTrackConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
