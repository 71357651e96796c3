package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's PhonePBXVoiceMailListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class PhonePBXVoiceMailListView extends ListView {
  public PhonePBXVoiceMailListView(Context context) {
    super(context);
  }

  public PhonePBXVoiceMailListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
