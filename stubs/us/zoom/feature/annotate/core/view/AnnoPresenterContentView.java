package us.zoom.feature.annotate.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's AnnoPresenterContentView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class AnnoPresenterContentView extends FrameLayout {
  public AnnoPresenterContentView(Context context) {
    super(context);
  }

  public AnnoPresenterContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
