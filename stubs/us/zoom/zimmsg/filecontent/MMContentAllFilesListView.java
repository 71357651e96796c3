package us.zoom.zimmsg.filecontent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMContentAllFilesListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMContentAllFilesListView extends ListView {
  public MMContentAllFilesListView(Context context) {
    super(context);
  }

  public MMContentAllFilesListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
