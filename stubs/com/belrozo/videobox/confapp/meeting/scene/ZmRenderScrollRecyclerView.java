package com.belrozo.videobox.confapp.meeting.scene;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's ZmRenderScrollRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class ZmRenderScrollRecyclerView extends RecyclerView {
  public ZmRenderScrollRecyclerView(Context context) {
    super(context);
  }

  public ZmRenderScrollRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
