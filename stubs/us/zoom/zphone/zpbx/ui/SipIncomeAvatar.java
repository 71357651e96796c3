package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipIncomeAvatar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipIncomeAvatar extends FrameLayout {
  public SipIncomeAvatar(Context context) {
    super(context);
  }

  public SipIncomeAvatar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
