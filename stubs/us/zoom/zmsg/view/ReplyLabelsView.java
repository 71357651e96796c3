package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ReplyLabelsView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ReplyLabelsView extends FrameLayout {
  public ReplyLabelsView(Context context) {
    super(context);
  }

  public ReplyLabelsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
