package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ReactionLabelView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ReactionLabelView extends FrameLayout {
  public ReactionLabelView(Context context) {
    super(context);
  }

  public ReactionLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
