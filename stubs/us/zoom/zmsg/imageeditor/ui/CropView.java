package us.zoom.zmsg.imageeditor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's CropView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class CropView extends FrameLayout {
  public CropView(Context context) {
    super(context);
  }

  public CropView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
