package com.belrozo.videobox.fragment.settings.ringtone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's SelectContactListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class SelectContactListView extends ListView {
  public SelectContactListView(Context context) {
    super(context);
  }

  public SelectContactListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
