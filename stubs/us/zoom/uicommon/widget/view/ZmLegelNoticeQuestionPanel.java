package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Stand-in for the meeting SDK's ZmLegelNoticeQuestionPanel (not in this tree): a FrameLayout that
 * shows the legal-notice question it is given, and is clicked as a whole.
 */
public class ZmLegelNoticeQuestionPanel extends FrameLayout {
  private TextView question;

  public ZmLegelNoticeQuestionPanel(Context context) {
    super(context);
  }

  public ZmLegelNoticeQuestionPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setQuestion(@StringRes int questionRes) {
    if (question == null) {
      question = new TextView(getContext());
      addView(question);
    }
    question.setText(questionRes);
  }
}
