package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's MMContactRequestRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class MMContactRequestRecyclerView extends RecyclerView {
  public MMContactRequestRecyclerView(Context context) {
    super(context);
  }

  public MMContactRequestRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
