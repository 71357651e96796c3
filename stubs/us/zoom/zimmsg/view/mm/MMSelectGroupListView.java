package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMSelectGroupListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMSelectGroupListView extends ListView {
  public MMSelectGroupListView(Context context) {
    super(context);
  }

  public MMSelectGroupListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
