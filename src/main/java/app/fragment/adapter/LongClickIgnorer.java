/*
 * Long-click listener that never consumes a long click, so the view's own long-click handling
 * continues.
 */
package app.fragment.adapter;

import android.view.View;

public final class LongClickIgnorer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
