package us.zoom.libtools.model.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ViewfinderView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ViewfinderView extends FrameLayout {
  public ViewfinderView(Context context) {
    super(context);
  }

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
