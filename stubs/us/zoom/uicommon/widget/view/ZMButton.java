package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's ZMButton (not in this tree): a plain Button, so that its layouts inflate. */
public class ZMButton extends Button {
  public ZMButton(Context context) {
    super(context);
  }

  public ZMButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
