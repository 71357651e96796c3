/*
 * Extends BasicBinding for a playlist item whose ids llplaylist, ivContentImg, tvTitle and
 * userPlayListAdd take slots 1 to 4. Construction passes straight to BasicBinding. The class adds
 * a one-bit dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class PlaylistItemBinding extends BasicBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.llplaylist, 1 );
        sViewsWithIds.put( R.id.ivContentImg, 2 );
        sViewsWithIds.put( R.id.tvTitle, 3 );
        sViewsWithIds.put( R.id.userPlayListAdd, 4 );
    }

    public PlaylistItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldId, int bindingLocal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true and nothing is kept, so setting one has no effect on the
        // views.
        return true;
    }
}
