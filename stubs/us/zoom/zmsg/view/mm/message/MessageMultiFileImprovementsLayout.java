package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MessageMultiFileImprovementsLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MessageMultiFileImprovementsLayout extends FrameLayout {
  public MessageMultiFileImprovementsLayout(Context context) {
    super(context);
  }

  public MessageMultiFileImprovementsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
