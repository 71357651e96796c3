package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMSelectCustomListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMSelectCustomListView extends ListView {
  public MMSelectCustomListView(Context context) {
    super(context);
  }

  public MMSelectCustomListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
