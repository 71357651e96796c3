package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZmLegelNoticeQuestionPanel (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZmLegelNoticeQuestionPanel extends FrameLayout {
  public ZmLegelNoticeQuestionPanel(Context context) {
    super(context);
  }

  public ZmLegelNoticeQuestionPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
