package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Stand-in for the meeting SDK's MMChatBuddiesGridView (not in this tree): a plain GridView, so that its layouts inflate. */
public class MMChatBuddiesGridView extends GridView {
  public MMChatBuddiesGridView(Context context) {
    super(context);
  }

  public MMChatBuddiesGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
