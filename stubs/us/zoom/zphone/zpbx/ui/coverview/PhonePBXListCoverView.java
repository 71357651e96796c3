package us.zoom.zphone.zpbx.ui.coverview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PhonePBXListCoverView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PhonePBXListCoverView extends FrameLayout {
  public PhonePBXListCoverView(Context context) {
    super(context);
  }

  public PhonePBXListCoverView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
