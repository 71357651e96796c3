package us.zoom.zimmsg.contacts.external;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's ExternalContactsRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class ExternalContactsRecyclerView extends RecyclerView {
  public ExternalContactsRecyclerView(Context context) {
    super(context);
  }

  public ExternalContactsRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
