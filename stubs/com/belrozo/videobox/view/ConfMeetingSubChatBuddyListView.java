package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's ConfMeetingSubChatBuddyListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class ConfMeetingSubChatBuddyListView extends ListView {
  public ConfMeetingSubChatBuddyListView(Context context) {
    super(context);
  }

  public ConfMeetingSubChatBuddyListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
