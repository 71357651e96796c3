package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ThreadShortcutView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ThreadShortcutView extends FrameLayout {
  public ThreadShortcutView(Context context) {
    super(context);
  }

  public ThreadShortcutView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
