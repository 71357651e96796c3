package us.zoom.plist.newplist.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's ZmPListRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class ZmPListRecyclerView extends RecyclerView {
  public ZmPListRecyclerView(Context context) {
    super(context);
  }

  public ZmPListRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
