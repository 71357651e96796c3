package us.zoom.videomeetings.richtext.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMRichTextToolbar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class ZMRichTextToolbar extends FrameLayout {
  public ZMRichTextToolbar(Context context) {
    super(context);
  }

  public ZMRichTextToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMRichTextToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
