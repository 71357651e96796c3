package com.belrozo.videobox.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PDFView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PDFView extends FrameLayout {
  public PDFView(Context context) {
    super(context);
  }

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
