package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's PreMeetingToolbarButton (not in this tree): a plain Button, so that its layouts inflate. */
public class PreMeetingToolbarButton extends Button {
  public PreMeetingToolbarButton(Context context) {
    super(context);
  }

  public PreMeetingToolbarButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
