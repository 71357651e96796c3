package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's PBXDirectorySearchListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class PBXDirectorySearchListView extends ListView {
  public PBXDirectorySearchListView(Context context) {
    super(context);
  }

  public PBXDirectorySearchListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
