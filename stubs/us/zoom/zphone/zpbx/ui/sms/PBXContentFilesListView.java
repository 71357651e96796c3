package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's PBXContentFilesListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class PBXContentFilesListView extends ListView {
  public PBXContentFilesListView(Context context) {
    super(context);
  }

  public PBXContentFilesListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
