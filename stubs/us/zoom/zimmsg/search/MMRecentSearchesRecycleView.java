package us.zoom.zimmsg.search;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's MMRecentSearchesRecycleView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class MMRecentSearchesRecycleView extends RecyclerView {
  public MMRecentSearchesRecycleView(Context context) {
    super(context);
  }

  public MMRecentSearchesRecycleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
