package us.zoom.libtools.model.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import us.zoom.proguard.CameraManager;

/**
 * Stand-in for the meeting SDK's ViewfinderView (not in this tree): a plain FrameLayout over the
 * camera preview that keeps the scanner's camera driver and redraws when asked.
 */
public class ViewfinderView extends FrameLayout {
  private CameraManager cameraManager;

  public ViewfinderView(Context context) {
    super(context);
  }

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCameraManager(CameraManager cameraManager) {
    this.cameraManager = cameraManager;
  }

  public void drawViewfinder() {
    invalidate();
  }
}
