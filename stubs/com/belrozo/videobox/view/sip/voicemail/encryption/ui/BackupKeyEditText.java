package com.belrozo.videobox.view.sip.voicemail.encryption.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the meeting SDK's BackupKeyEditText (not in this tree): a plain EditText, so that its layouts inflate. */
public class BackupKeyEditText extends EditText {
  public BackupKeyEditText(Context context) {
    super(context);
  }

  public BackupKeyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
