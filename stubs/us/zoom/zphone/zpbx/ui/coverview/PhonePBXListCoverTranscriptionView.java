package us.zoom.zphone.zpbx.ui.coverview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's PhonePBXListCoverTranscriptionView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class PhonePBXListCoverTranscriptionView extends FrameLayout {
  public PhonePBXListCoverTranscriptionView(Context context) {
    super(context);
  }

  public PhonePBXListCoverTranscriptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
