package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MMChatInfoInviteLinkOnBoardingWindow (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MMChatInfoInviteLinkOnBoardingWindow extends FrameLayout {
  public MMChatInfoInviteLinkOnBoardingWindow(Context context) {
    super(context);
  }

  public MMChatInfoInviteLinkOnBoardingWindow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
