package us.zoom.component.features.chat.UI.thread;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's MMThreadsRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class MMThreadsRecyclerView extends RecyclerView {
  public MMThreadsRecyclerView(Context context) {
    super(context);
  }

  public MMThreadsRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
