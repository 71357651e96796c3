package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's SubgroupAllListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class SubgroupAllListView extends ListView {
  public SubgroupAllListView(Context context) {
    super(context);
  }

  public SubgroupAllListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
