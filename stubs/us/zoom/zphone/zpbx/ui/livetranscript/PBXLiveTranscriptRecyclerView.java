package us.zoom.zphone.zpbx.ui.livetranscript;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's PBXLiveTranscriptRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class PBXLiveTranscriptRecyclerView extends RecyclerView {
  public PBXLiveTranscriptRecyclerView(Context context) {
    super(context);
  }

  public PBXLiveTranscriptRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
