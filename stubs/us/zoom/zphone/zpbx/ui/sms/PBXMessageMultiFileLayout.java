package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PBXMessageMultiFileLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PBXMessageMultiFileLayout extends FrameLayout {
  public PBXMessageMultiFileLayout(Context context) {
    super(context);
  }

  public PBXMessageMultiFileLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
