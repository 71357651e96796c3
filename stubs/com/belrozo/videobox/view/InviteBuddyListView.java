package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's InviteBuddyListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class InviteBuddyListView extends ListView {
  public InviteBuddyListView(Context context) {
    super(context);
  }

  public InviteBuddyListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
