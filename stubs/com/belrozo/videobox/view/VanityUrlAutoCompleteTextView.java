package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** Stand-in for the meeting SDK's VanityUrlAutoCompleteTextView (not in this tree): a plain AutoCompleteTextView, so that its layouts inflate. */
public class VanityUrlAutoCompleteTextView extends AutoCompleteTextView {
  public VanityUrlAutoCompleteTextView(Context context) {
    super(context);
  }

  public VanityUrlAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
