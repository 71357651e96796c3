package us.zoom.zimmsg.teamchat.chatlist;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's MMChatListRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class MMChatListRecyclerView extends RecyclerView {
  public MMChatListRecyclerView(Context context) {
    super(context);
  }

  public MMChatListRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
