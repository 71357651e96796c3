package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's CaptionView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class CaptionView extends FrameLayout {
  public CaptionView(Context context) {
    super(context);
  }

  public CaptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
