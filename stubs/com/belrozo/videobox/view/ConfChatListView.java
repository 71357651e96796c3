package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's ConfChatListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class ConfChatListView extends ListView {
  public ConfChatListView(Context context) {
    super(context);
  }

  public ConfChatListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
