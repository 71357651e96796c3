package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's SubgroupMemberInfoListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class SubgroupMemberInfoListView extends ListView {
  public SubgroupMemberInfoListView(Context context) {
    super(context);
  }

  public SubgroupMemberInfoListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
