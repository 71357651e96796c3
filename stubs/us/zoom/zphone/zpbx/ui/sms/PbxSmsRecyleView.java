package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PbxSmsRecyleView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PbxSmsRecyleView extends FrameLayout {
  public PbxSmsRecyleView(Context context) {
    super(context);
  }

  public PbxSmsRecyleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
