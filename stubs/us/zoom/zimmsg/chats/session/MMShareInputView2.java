package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MMShareInputView2 (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MMShareInputView2 extends FrameLayout {
  public MMShareInputView2(Context context) {
    super(context);
  }

  public MMShareInputView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
