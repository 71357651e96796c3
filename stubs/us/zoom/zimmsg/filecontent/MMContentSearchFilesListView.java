package us.zoom.zimmsg.filecontent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMContentSearchFilesListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMContentSearchFilesListView extends ListView {
  public MMContentSearchFilesListView(Context context) {
    super(context);
  }

  public MMContentSearchFilesListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
