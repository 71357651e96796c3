package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMTipLayer (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMTipLayer extends FrameLayout {
  public ZMTipLayer(Context context) {
    super(context);
  }

  public ZMTipLayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMTipLayer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
