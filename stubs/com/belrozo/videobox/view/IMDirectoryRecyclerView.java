package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's IMDirectoryRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class IMDirectoryRecyclerView extends RecyclerView {
  public IMDirectoryRecyclerView(Context context) {
    super(context);
  }

  public IMDirectoryRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
