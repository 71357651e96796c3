package com.belrozo.videobox.view.btrecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's ToolbarRecycleButton (not in this tree): a plain Button, so that its layouts inflate. */
public class ToolbarRecycleButton extends Button {
  public ToolbarRecycleButton(Context context) {
    super(context);
  }

  public ToolbarRecycleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
