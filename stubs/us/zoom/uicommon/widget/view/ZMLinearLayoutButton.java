package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's ZMLinearLayoutButton (not in this tree): a plain Button, so that its layouts inflate. */
public class ZMLinearLayoutButton extends Button {
  public ZMLinearLayoutButton(Context context) {
    super(context);
  }

  public ZMLinearLayoutButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
