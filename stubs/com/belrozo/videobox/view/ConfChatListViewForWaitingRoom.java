package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's ConfChatListViewForWaitingRoom (not in this tree): a plain ListView, so that its layouts inflate. */
public class ConfChatListViewForWaitingRoom extends ListView {
  public ConfChatListViewForWaitingRoom(Context context) {
    super(context);
  }

  public ConfChatListViewForWaitingRoom(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
