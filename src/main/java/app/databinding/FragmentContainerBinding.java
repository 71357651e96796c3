/*
 * Concrete container binding that passes its ConstraintLayout to BaseContainerBinding and tracks
 * one dirty flag. invalidateAll marks it and requests a rebind, and executeBindings only clears
 * it, so no views are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class FragmentContainerBinding extends BaseContainerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Single entry: the fgContainer id maps to slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fgContainer , 1);
    }

    public long mDirtyFlags;

    public FragmentContainerBinding(DataBindingComponent component, View view, ConstraintLayout layout) {
        super(component,view,layout);

    }


    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Called after leaving the synchronized block, so the rebind request does not run while
        // this binding's monitor is held.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
