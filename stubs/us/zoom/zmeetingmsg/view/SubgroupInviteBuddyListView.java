package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's SubgroupInviteBuddyListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class SubgroupInviteBuddyListView extends ListView {
  public SubgroupInviteBuddyListView(Context context) {
    super(context);
  }

  public SubgroupInviteBuddyListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
