package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmThumbnailRenderView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmThumbnailRenderView extends FrameLayout {
  public ZmThumbnailRenderView(Context context) {
    super(context);
  }

  public ZmThumbnailRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
