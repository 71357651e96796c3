package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's ConfNumberEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class ConfNumberEditText extends EditText {
  public ConfNumberEditText(Context context) {
    super(context);
  }

  public ConfNumberEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
