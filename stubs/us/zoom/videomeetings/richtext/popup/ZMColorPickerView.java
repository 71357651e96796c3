package us.zoom.videomeetings.richtext.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMColorPickerView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMColorPickerView extends FrameLayout {
  public ZMColorPickerView(Context context) {
    super(context);
  }

  public ZMColorPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
