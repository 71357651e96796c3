package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMSelectSessionAndBuddyListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMSelectSessionAndBuddyListView extends ListView {
  public MMSelectSessionAndBuddyListView(Context context) {
    super(context);
  }

  public MMSelectSessionAndBuddyListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
