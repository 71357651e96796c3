package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the meeting SDK's EmojiTextView (not in this tree): the text view that shows an
 * emoji; the platform's own emoji font draws it.
 */
public class EmojiTextView extends AppCompatTextView {
  public EmojiTextView(Context context) {
    super(context);
  }

  public EmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
