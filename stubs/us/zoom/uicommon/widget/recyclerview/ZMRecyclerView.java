package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's ZMRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class ZMRecyclerView extends RecyclerView {
  public ZMRecyclerView(Context context) {
    super(context);
  }

  public ZMRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
