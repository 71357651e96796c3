package us.zoom.zphone.zpbx.ui.switchcap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PhoneCAPNewUXTabTitleView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PhoneCAPNewUXTabTitleView extends FrameLayout {
  public PhoneCAPNewUXTabTitleView(Context context) {
    super(context);
  }

  public PhoneCAPNewUXTabTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
