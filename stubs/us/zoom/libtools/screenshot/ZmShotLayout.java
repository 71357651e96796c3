package us.zoom.libtools.screenshot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmShotLayout (not in this tree): a plain FrameLayout, so that its layouts inflate; it knows the controller that captures it, and lets it go. */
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

  public ZmShotLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ZmShotLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /** Lets go of the controller that captures this layout, stopping it first. */
  public void release() {
    if (shotInst instanceof us.zoom.proguard.ScreenShotController) {
      us.zoom.proguard.ScreenShotController controller = (us.zoom.proguard.ScreenShotController) shotInst;
      controller.stopShot(true);
      controller.release(true);
    }
    shotInst = null;
  }
}
