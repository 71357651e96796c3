package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's PhonePBXMessageSessionRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class PhonePBXMessageSessionRecyclerView extends RecyclerView {
  public PhonePBXMessageSessionRecyclerView(Context context) {
    super(context);
  }

  public PhonePBXMessageSessionRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
