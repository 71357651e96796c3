package us.zoom.plist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the meeting SDK's PListButton (not in this tree): a plain Button, so that its layouts inflate. */
public class PListButton extends Button {
  public PListButton(Context context) {
    super(context);
  }

  public PListButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
