package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PBXReactionContextMenuHeaderView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PBXReactionContextMenuHeaderView extends FrameLayout {
  public PBXReactionContextMenuHeaderView(Context context) {
    super(context);
  }

  public PBXReactionContextMenuHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
