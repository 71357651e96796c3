package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMNotificationExceptionGroupSettingsListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMNotificationExceptionGroupSettingsListView extends ListView {
  public MMNotificationExceptionGroupSettingsListView(Context context) {
    super(context);
  }

  public MMNotificationExceptionGroupSettingsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
