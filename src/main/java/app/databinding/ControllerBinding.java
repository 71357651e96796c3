/*
 * Extends ActionListBinding for a layout with two recycler views and previous/next controls. It
 * forwards the five views to the base unchanged and keeps a one-bit dirty flag. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;

public final class ControllerBinding extends ActionListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.controllerRecyclerView, 1 );
        sViewsWithIds.put( R.id.prev, 2 );
        sViewsWithIds.put( R.id.next, 3 );
        sViewsWithIds.put( R.id.actionRecyclerView, 4 );
    }

    public ControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, RecyclerView actionRecyclerView, AppCompatImageView controllerRecyclerView, AppCompatImageView next, LinearLayoutCompat prev) {
        // The views go to ActionListBinding by position, with no casts or checks here, so the
        // argument order must match that constructor.
        super(bindingComponent, root, recyclerView, actionRecyclerView, controllerRecyclerView, next, prev);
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
        // Called outside the synchronized block, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldId, int bindingLocal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
