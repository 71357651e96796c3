package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMAlertView (not in this tree): a plain FrameLayout, so that its layouts inflate; an alert's text is shown in a text view it makes, and the alert is shown or hidden. */
public class ZMAlertView extends FrameLayout {
  public ZMAlertView(Context context) {
    super(context);
  }

  public ZMAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private android.widget.TextView textView;

  public void setText(CharSequence text) {
    if (textView == null) {
      textView = new android.widget.TextView(getContext());
      addView(textView);
    }
    textView.setText(text);
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  public void hide() {
    setVisibility(GONE);
  }
}
