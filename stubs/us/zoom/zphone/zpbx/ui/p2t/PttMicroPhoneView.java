package us.zoom.zphone.zpbx.ui.p2t;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PttMicroPhoneView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PttMicroPhoneView extends FrameLayout {
  public PttMicroPhoneView(Context context) {
    super(context);
  }

  public PttMicroPhoneView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
