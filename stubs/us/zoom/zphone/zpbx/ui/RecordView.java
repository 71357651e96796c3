package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's RecordView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class RecordView extends FrameLayout {
  public RecordView(Context context) {
    super(context);
  }

  public RecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
