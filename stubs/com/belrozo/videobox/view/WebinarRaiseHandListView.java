package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's WebinarRaiseHandListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class WebinarRaiseHandListView extends ListView {
  public WebinarRaiseHandListView(Context context) {
    super(context);
  }

  public WebinarRaiseHandListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
