package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's AudioPlayerControllerButton (not in this tree): a plain Button, so that its layouts inflate. */
public class AudioPlayerControllerButton extends Button {
  public AudioPlayerControllerButton(Context context) {
    super(context);
  }

  public AudioPlayerControllerButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
