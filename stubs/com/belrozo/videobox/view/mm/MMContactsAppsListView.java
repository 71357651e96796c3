package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMContactsAppsListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMContactsAppsListView extends ListView {
  public MMContactsAppsListView(Context context) {
    super(context);
  }

  public MMContactsAppsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
