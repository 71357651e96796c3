package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's ToolbarButton (not in this tree): a plain Button, so that its layouts inflate. */
public class ToolbarButton extends Button {
  public ToolbarButton(Context context) {
    super(context);
  }

  public ToolbarButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
