package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ConnectAlertView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ConnectAlertView extends FrameLayout {
  public ConnectAlertView(Context context) {
    super(context);
  }

  public ConnectAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
