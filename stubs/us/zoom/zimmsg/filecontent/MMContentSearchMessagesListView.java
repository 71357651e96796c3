package us.zoom.zimmsg.filecontent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMContentSearchMessagesListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMContentSearchMessagesListView extends ListView {
  public MMContentSearchMessagesListView(Context context) {
    super(context);
  }

  public MMContentSearchMessagesListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
