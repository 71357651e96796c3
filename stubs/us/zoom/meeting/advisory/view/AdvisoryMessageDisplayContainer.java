package us.zoom.meeting.advisory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's AdvisoryMessageDisplayContainer (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class AdvisoryMessageDisplayContainer extends FrameLayout {
  public AdvisoryMessageDisplayContainer(Context context) {
    super(context);
  }

  public AdvisoryMessageDisplayContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
