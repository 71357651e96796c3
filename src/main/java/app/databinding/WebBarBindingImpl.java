/*
 * Binding built from a ConstraintLayout it is given, keeping only mDirtyFlags: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings resets it to 0 without changing any view, and
 * field changes leave it alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratemex.aol.R;

public final class WebBarBindingImpl extends ToggleBaseBinding {
    
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    
    static {
        // The back and toggle ids take slots 1 and 2, which nothing in this class reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btBackWeb, 1);
        sViewsWithIds.put(R.id.btToggle, 2);
    }
    
    public WebBarBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so scheduling never holds this instance's
        // lock.
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int n) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
