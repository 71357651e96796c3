package com.belrozo.videobox.webwb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's WebWbErrorTipView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class WebWbErrorTipView extends FrameLayout {
  public WebWbErrorTipView(Context context) {
    super(context);
  }

  public WebWbErrorTipView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
