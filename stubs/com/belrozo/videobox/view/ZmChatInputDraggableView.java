package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmChatInputDraggableView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmChatInputDraggableView extends FrameLayout {
  public ZmChatInputDraggableView(Context context) {
    super(context);
  }

  public ZmChatInputDraggableView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
