package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SimpleAnimCloseView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SimpleAnimCloseView extends FrameLayout {
  public SimpleAnimCloseView(Context context) {
    super(context);
  }

  public SimpleAnimCloseView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
