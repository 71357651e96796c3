package us.zoom.zphone.zpbx.ui.switchcap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PhoneCAPSwitchAccountView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PhoneCAPSwitchAccountView extends FrameLayout {
  public PhoneCAPSwitchAccountView(Context context) {
    super(context);
  }

  public PhoneCAPSwitchAccountView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
