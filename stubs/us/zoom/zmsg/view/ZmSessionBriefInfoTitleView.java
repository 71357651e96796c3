package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the meeting SDK's ZmSessionBriefInfoTitleView (not in this tree): a plain FrameLayout, so that its layouts
 * inflate; a chat row's title is shown in one text line inside it.
 */
public class ZmSessionBriefInfoTitleView extends FrameLayout {
  private TextView titleView;

  public ZmSessionBriefInfoTitleView(Context context) {
    super(context);
  }

  public ZmSessionBriefInfoTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTitle(CharSequence title) {
    if (titleView == null) {
      titleView = new TextView(getContext());
      titleView.setSingleLine(true);
      addView(titleView);
    }
    titleView.setText(title);
  }
}
