package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stand-in for the meeting SDK's ZMSeekBar (not in this tree): a plain SeekBar, so that its layouts inflate. */
public class ZMSeekBar extends SeekBar {
  public ZMSeekBar(Context context) {
    super(context);
  }

  public ZMSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
