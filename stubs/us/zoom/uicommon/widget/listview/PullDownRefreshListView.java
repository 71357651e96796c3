package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's PullDownRefreshListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class PullDownRefreshListView extends ListView {
  public PullDownRefreshListView(Context context) {
    super(context);
  }

  public PullDownRefreshListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
