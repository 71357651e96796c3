package us.zoom.feature.videoeffects.ui.avatar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmPreview3DAvatarView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmPreview3DAvatarView extends FrameLayout {
  public ZmPreview3DAvatarView(Context context) {
    super(context);
  }

  public ZmPreview3DAvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
