package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMNotificationExceptionGroupListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMNotificationExceptionGroupListView extends ListView {
  public MMNotificationExceptionGroupListView(Context context) {
    super(context);
  }

  public MMNotificationExceptionGroupListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
