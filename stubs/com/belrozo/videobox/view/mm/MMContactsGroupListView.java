package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's MMContactsGroupListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class MMContactsGroupListView extends ListView {
  public MMContactsGroupListView(Context context) {
    super(context);
  }

  public MMContactsGroupListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
