package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMJoinPublicGroupListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMJoinPublicGroupListView extends ListView {
  public MMJoinPublicGroupListView(Context context) {
    super(context);
  }

  public MMJoinPublicGroupListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
