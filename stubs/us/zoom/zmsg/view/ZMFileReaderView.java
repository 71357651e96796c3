package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMFileReaderView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMFileReaderView extends FrameLayout {
  public ZMFileReaderView(Context context) {
    super(context);
  }

  public ZMFileReaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
