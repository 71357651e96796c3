package us.zoom.videomeetings.richtext.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMFontPickerView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMFontPickerView extends FrameLayout {
  public ZMFontPickerView(Context context) {
    super(context);
  }

  public ZMFontPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
