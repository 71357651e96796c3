package us.zoom.zimmsg.contacts.select;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's MMSelectContactsRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class MMSelectContactsRecyclerView extends RecyclerView {
  public MMSelectContactsRecyclerView(Context context) {
    super(context);
  }

  public MMSelectContactsRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
