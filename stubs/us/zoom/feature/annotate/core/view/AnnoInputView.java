package us.zoom.feature.annotate.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's AnnoInputView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class AnnoInputView extends FrameLayout {
  public AnnoInputView(Context context) {
    super(context);
  }

  public AnnoInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
