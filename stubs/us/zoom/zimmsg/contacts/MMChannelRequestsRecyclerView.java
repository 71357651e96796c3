package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's MMChannelRequestsRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class MMChannelRequestsRecyclerView extends RecyclerView {
  public MMChannelRequestsRecyclerView(Context context) {
    super(context);
  }

  public MMChannelRequestsRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
