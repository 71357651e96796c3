package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's IMMMConnectAlertView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class IMMMConnectAlertView extends FrameLayout {
  public IMMMConnectAlertView(Context context) {
    super(context);
  }

  public IMMMConnectAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
