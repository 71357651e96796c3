package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's ZMMenuListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class ZMMenuListView extends ListView {
  public ZMMenuListView(Context context) {
    super(context);
  }

  public ZMMenuListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
