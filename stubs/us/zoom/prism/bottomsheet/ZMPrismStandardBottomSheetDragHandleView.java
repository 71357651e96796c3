package us.zoom.prism.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMPrismStandardBottomSheetDragHandleView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMPrismStandardBottomSheetDragHandleView extends FrameLayout {
  public ZMPrismStandardBottomSheetDragHandleView(Context context) {
    super(context);
  }

  public ZMPrismStandardBottomSheetDragHandleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
