package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ReactionLabelsView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ReactionLabelsView extends FrameLayout {
  public ReactionLabelsView(Context context) {
    super(context);
  }

  public ReactionLabelsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
