package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's SipInCallPanelRecordView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class SipInCallPanelRecordView extends FrameLayout {
  public SipInCallPanelRecordView(Context context) {
    super(context);
  }

  public SipInCallPanelRecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
