package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMSettingsLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMSettingsLayout extends FrameLayout {
  public ZMSettingsLayout(Context context) {
    super(context);
  }

  public ZMSettingsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
