package us.zoom.zimmsg.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's IMSearchView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class IMSearchView extends FrameLayout {
  public IMSearchView(Context context) {
    super(context);
  }

  public IMSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
