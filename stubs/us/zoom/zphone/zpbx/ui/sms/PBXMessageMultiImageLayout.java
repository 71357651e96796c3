package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PBXMessageMultiImageLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PBXMessageMultiImageLayout extends FrameLayout {
  public PBXMessageMultiImageLayout(Context context) {
    super(context);
  }

  public PBXMessageMultiImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
