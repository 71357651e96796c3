/*
 * Title binding whose only state is mDirtyFlags: invalidateAll sets it to 1 and schedules a
 * rebind, executeBindings clears it without touching a view, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class TitleBindingImpl extends PlainDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static { 
        // Maps the close and title ids to slots 1 and 2; the constructor does no lookup with them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    
    public TitleBindingImpl(final View root, final int numBindings, final Object bindingComponent) {
        super(root, numBindings, bindingComponent);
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
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int n) {
        // Returns false for every field id, leaving mDirtyFlags as it was.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing, so no value set here reaches the views.
        return true;
    }
}
