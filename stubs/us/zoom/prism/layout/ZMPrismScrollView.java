package us.zoom.prism.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** Stand-in for the meeting SDK's ZMPrismScrollView (not in this tree): a plain ScrollView, so that its layouts inflate. */
public class ZMPrismScrollView extends ScrollView {
  public ZMPrismScrollView(Context context) {
    super(context);
  }

  public ZMPrismScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMPrismScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
