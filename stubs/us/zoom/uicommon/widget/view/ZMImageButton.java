package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Stand-in for the meeting SDK's ZMImageButton (not in this tree): a plain ImageButton, so that its layouts inflate. */
public class ZMImageButton extends ImageButton {
  public ZMImageButton(Context context) {
    super(context);
  }

  public ZMImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
