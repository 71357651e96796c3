package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** Stand-in for the meeting SDK's RoomDeviceAutoCompleteTextView (not in this tree): a plain AutoCompleteTextView, so that its layouts inflate. */
public class RoomDeviceAutoCompleteTextView extends AutoCompleteTextView {
  public RoomDeviceAutoCompleteTextView(Context context) {
    super(context);
  }

  public RoomDeviceAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
