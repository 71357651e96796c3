package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the meeting SDK's RoundBackgroundTextView (not in this tree): a plain TextView, so that its layouts inflate. */
public class RoundBackgroundTextView extends TextView {
  public RoundBackgroundTextView(Context context) {
    super(context);
  }

  public RoundBackgroundTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
