package us.zoom.libtools.screenshot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmShotLayout (not in this tree): a plain FrameLayout, so that its layouts inflate; it knows the controller that captures it. */
public class ZmShotLayout extends FrameLayout {
  private Object shotInst;

  /** The screenshot controller that captures this layout. */
  public void setShotInst(Object shotInst) {
    this.shotInst = shotInst;
  }

  public ZmShotLayout(Context context) {
    super(context);
  }

  public ZmShotLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
