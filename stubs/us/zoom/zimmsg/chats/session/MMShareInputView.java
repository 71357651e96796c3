package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MMShareInputView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MMShareInputView extends FrameLayout {
  public MMShareInputView(Context context) {
    super(context);
  }

  public MMShareInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
