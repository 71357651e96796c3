package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MMPersonalNoteAlertView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MMPersonalNoteAlertView extends FrameLayout {
  public MMPersonalNoteAlertView(Context context) {
    super(context);
  }

  public MMPersonalNoteAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
