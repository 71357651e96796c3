package us.zoom.zmeetingmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's MeetingSubgroupRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class MeetingSubgroupRecyclerView extends RecyclerView {
  public MeetingSubgroupRecyclerView(Context context) {
    super(context);
  }

  public MeetingSubgroupRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
