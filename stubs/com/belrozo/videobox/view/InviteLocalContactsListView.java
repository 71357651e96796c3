package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's InviteLocalContactsListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class InviteLocalContactsListView extends ListView {
  public InviteLocalContactsListView(Context context) {
    super(context);
  }

  public InviteLocalContactsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
