package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's QuickSearchListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class QuickSearchListView extends ListView {
  public QuickSearchListView(Context context) {
    super(context);
  }

  public QuickSearchListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
