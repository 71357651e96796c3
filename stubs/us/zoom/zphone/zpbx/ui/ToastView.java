package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ToastView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ToastView extends FrameLayout {
  public ToastView(Context context) {
    super(context);
  }

  public ToastView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
