package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's CSEAuthenticationAlertView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class CSEAuthenticationAlertView extends FrameLayout {
  public CSEAuthenticationAlertView(Context context) {
    super(context);
  }

  public CSEAuthenticationAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
