package us.zoom.zphone.zpbx.ui.livetranscript;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PBXLiveTranscriptSearchBar (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PBXLiveTranscriptSearchBar extends FrameLayout {
  public PBXLiveTranscriptSearchBar(Context context) {
    super(context);
  }

  public PBXLiveTranscriptSearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
