package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's LiveWebinarView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class LiveWebinarView extends FrameLayout {
  public LiveWebinarView(Context context) {
    super(context);
  }

  public LiveWebinarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
