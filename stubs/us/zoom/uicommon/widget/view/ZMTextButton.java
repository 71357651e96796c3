package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's ZMTextButton (not in this tree): a plain Button, so that its layouts inflate. */
public class ZMTextButton extends Button {
  public ZMTextButton(Context context) {
    super(context);
  }

  public ZMTextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
