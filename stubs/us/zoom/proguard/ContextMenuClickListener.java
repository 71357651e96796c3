package us.zoom.proguard;

import android.view.View;

/** Stand-in for the meeting SDK's context menu listener (not in this tree): hears which row of a menu was tapped. */
public interface ContextMenuClickListener {
    void onItemClick(View view, int position);
}
