package us.zoom.feature.annotate.toolbar.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's AnnoReallyToolbar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class AnnoReallyToolbar extends FrameLayout {
  public AnnoReallyToolbar(Context context) {
    super(context);
  }

  public AnnoReallyToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
