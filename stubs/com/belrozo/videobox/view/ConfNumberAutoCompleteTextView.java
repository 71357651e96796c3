package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** Stand-in for the meeting SDK's ConfNumberAutoCompleteTextView (not in this tree): a plain AutoCompleteTextView, so that its layouts inflate. */
public class ConfNumberAutoCompleteTextView extends AutoCompleteTextView {
  public ConfNumberAutoCompleteTextView(Context context) {
    super(context);
  }

  public ConfNumberAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
