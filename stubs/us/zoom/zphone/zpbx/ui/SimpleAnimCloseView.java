package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the meeting SDK's SimpleAnimCloseView (not in this tree): a plain FrameLayout, so that its layouts inflate,
 * that shows a close icon once prepared.
 */
public class SimpleAnimCloseView extends FrameLayout {
  public SimpleAnimCloseView(Context context) {
    super(context);
  }

  public SimpleAnimCloseView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows a label (once made, the same text view is reused). */
  public void setText(int resId) {
    TextView label = findViewWithTag("label");
    if (label == null) {
      label = new TextView(getContext());
      label.setTag("label");
      addView(label);
    }
    label.setText(resId);
  }

  /** Shows the close icon (once). */
  public void initClose() {
    if (getChildCount() > 0) return;
    ImageView icon = new ImageView(getContext());
    icon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
    addView(icon);
    setContentDescription(getContext().getString(android.R.string.cancel));
  }
}
