package us.zoom.prism.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's ZMPrismButton (not in this tree): a plain Button, so that its layouts inflate. */
public class ZMPrismButton extends Button {
  public ZMPrismButton(Context context) {
    super(context);
  }

  public ZMPrismButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
