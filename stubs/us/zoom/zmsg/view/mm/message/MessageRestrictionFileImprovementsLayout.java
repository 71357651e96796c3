package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MessageRestrictionFileImprovementsLayout (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MessageRestrictionFileImprovementsLayout extends FrameLayout {
  public MessageRestrictionFileImprovementsLayout(Context context) {
    super(context);
  }

  public MessageRestrictionFileImprovementsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
