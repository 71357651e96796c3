package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's TimeZoneListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class TimeZoneListView extends ListView {
  public TimeZoneListView(Context context) {
    super(context);
  }

  public TimeZoneListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
