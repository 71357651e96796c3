/*
 * Long-click listener that marks every long click as handled, so nothing else runs for it.
 */
package app.fragment.adapter;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
