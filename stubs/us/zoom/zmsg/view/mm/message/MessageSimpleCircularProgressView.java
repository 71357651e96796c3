package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MessageSimpleCircularProgressView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MessageSimpleCircularProgressView extends FrameLayout {
  public MessageSimpleCircularProgressView(Context context) {
    super(context);
  }

  public MessageSimpleCircularProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
