package com.belrozo.videobox.view.bookmark;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's BookmarkListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class BookmarkListView extends ListView {
  public BookmarkListView(Context context) {
    super(context);
  }

  public BookmarkListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
