package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's ZoomSipPhoneListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class ZoomSipPhoneListView extends ListView {
  public ZoomSipPhoneListView(Context context) {
    super(context);
  }

  public ZoomSipPhoneListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
