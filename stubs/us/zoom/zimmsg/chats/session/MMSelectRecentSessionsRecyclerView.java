package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's MMSelectRecentSessionsRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class MMSelectRecentSessionsRecyclerView extends RecyclerView {
  public MMSelectRecentSessionsRecyclerView(Context context) {
    super(context);
  }

  public MMSelectRecentSessionsRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
