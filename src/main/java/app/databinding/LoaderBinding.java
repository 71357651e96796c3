/*
 * Concrete loader binding over RootLayoutBinding, which receives the root ConstraintLayout. Its
 * only state is a dirty flag: invalidateAll sets it to 1 under the monitor and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class LoaderBinding extends RootLayoutBinding {
    public long mDirtyFlags;
    /**
     * Maps the loader and textView ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader , 1);
        sViewsWithIds.put(R.id.textView  , 2);
    }
    /**
     * Does not call h(), so mDirtyFlags stays 0 and g() is false until h() runs.
     */
    public LoaderBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout rootConstraint) {
        super(dataBindingComponent,root,rootConstraint);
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
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    /**
     * Accepts any variable id by returning true; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
