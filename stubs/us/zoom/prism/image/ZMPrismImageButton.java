package us.zoom.prism.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Stand-in for the meeting SDK's ZMPrismImageButton (not in this tree): a plain ImageButton, so that its layouts inflate. */
public class ZMPrismImageButton extends ImageButton {
  public ZMPrismImageButton(Context context) {
    super(context);
  }

  public ZMPrismImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
