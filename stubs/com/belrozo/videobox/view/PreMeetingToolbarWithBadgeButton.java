package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's PreMeetingToolbarWithBadgeButton (not in this tree): a plain Button, so that its layouts inflate. */
public class PreMeetingToolbarWithBadgeButton extends Button {
  public PreMeetingToolbarWithBadgeButton(Context context) {
    super(context);
  }

  public PreMeetingToolbarWithBadgeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
