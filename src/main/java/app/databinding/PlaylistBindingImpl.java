/*
 * Implements RecyclerBinding around a single RecyclerView passed to the constructor, with one
 * dirty flag as its only state. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;

public final class PlaylistBindingImpl extends RecyclerBinding {

    /**
     * Numbers the play and content recycler ids as slots 1 and 2. Only one RecyclerView reaches
     * the constructor, and this class does not read the table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_recycler, 1);
        sViewsWithIds.put(R.id.content_recycler, 2);
    }

    /**
     * Zero until invalidateAll stores 1, and back to zero after executeBindings.
     */
    public long mDirtyFlags;

    public PlaylistBindingImpl(DataBindingComponent bindingComponent, View root,
                               RecyclerView plays) {
        super(bindingComponent, root, plays);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object fieldId, int object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
