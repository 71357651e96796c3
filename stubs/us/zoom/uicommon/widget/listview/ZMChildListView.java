package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's ZMChildListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class ZMChildListView extends ListView {
  public ZMChildListView(Context context) {
    super(context);
  }

  public ZMChildListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
