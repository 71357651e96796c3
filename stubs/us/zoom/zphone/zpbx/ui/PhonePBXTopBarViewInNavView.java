package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the meeting SDK's PhonePBXTopBarViewInNavView (not in this tree): a plain FrameLayout, so that its
 * layouts inflate; it shows the one view a page hands it.
 */
public class PhonePBXTopBarViewInNavView extends FrameLayout {
  public PhonePBXTopBarViewInNavView(Context context) {
    super(context);
  }

  public PhonePBXTopBarViewInNavView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setShowView(android.view.View view) {
    removeAllViews();
    if (view != null) {
      addView(view);
    }
  }
}
