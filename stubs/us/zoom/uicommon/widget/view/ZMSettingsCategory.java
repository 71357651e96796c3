package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMSettingsCategory (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMSettingsCategory extends FrameLayout {
  public ZMSettingsCategory(Context context) {
    super(context);
  }

  public ZMSettingsCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
