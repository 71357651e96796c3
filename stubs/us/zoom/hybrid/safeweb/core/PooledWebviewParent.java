package us.zoom.hybrid.safeweb.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PooledWebviewParent (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PooledWebviewParent extends FrameLayout {
  public PooledWebviewParent(Context context) {
    super(context);
  }

  public PooledWebviewParent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
