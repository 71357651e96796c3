package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MessageMultiImageImprovementsLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MessageMultiImageImprovementsLayout extends FrameLayout {
  public MessageMultiImageImprovementsLayout(Context context) {
    super(context);
  }

  public MessageMultiImageImprovementsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
