package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the meeting SDK's MMShareInputView2 (not in this tree): a plain FrameLayout, so that its layouts inflate.
 * It has no simple-mode layout and no selection list of its own, so a simple-mode update or a list refresh lays it out
 * again.
 */
public class MMShareInputView2 extends FrameLayout {
  public MMShareInputView2(Context context) {
    super(context);
  }

  public MMShareInputView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static void dispatchSimpleModeUpdate(MMShareInputView2 view, boolean simpleMode) {
    view.requestLayout();
  }

  public static void refreshMultiSelectionList(MMShareInputView2 view) {
    view.requestLayout();
  }
}
