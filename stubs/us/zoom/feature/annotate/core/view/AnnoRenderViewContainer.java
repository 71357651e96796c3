package us.zoom.feature.annotate.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's AnnoRenderViewContainer (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class AnnoRenderViewContainer extends FrameLayout {
  public AnnoRenderViewContainer(Context context) {
    super(context);
  }

  public AnnoRenderViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
