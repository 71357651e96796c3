package us.zoom.prism.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import com.google.android.material.button.MaterialButton;

/** Stand-in for the meeting SDK's ZMPrismButton (not in this tree): a MaterialButton (text and icon), so that its layouts inflate. */
public class ZMPrismButton extends MaterialButton {
  public ZMPrismButton(Context context) {
    super(context);
  }

  public ZMPrismButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMPrismButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The button's fill in each of its states. */
  public void setBackgroundColor(ColorStateList color) {
    setBackgroundTintList(color);
  }
}
