package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the meeting SDK's PhonePBXSharedLineRecyclerView (not in this tree): a plain RecyclerView, so that its layouts inflate. */
public class PhonePBXSharedLineRecyclerView extends RecyclerView {
  public PhonePBXSharedLineRecyclerView(Context context) {
    super(context);
  }

  public PhonePBXSharedLineRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
