/*
 * Episodes binding that only tracks whether a rebind is pending: invalidateAll sets mDirtyFlags to
 * 1 and requests a rebind, executeBindings clears it to 0, and no field change or variable alters
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class EpisodesBindingImpl extends PlainBinding {
    
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Two ids mapped to slots 1 and 2; the constructor below does no lookup with them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEpisodes, 1);
        sViewsWithIds.put(R.id.bannerViewAll, 2);
    }
    
    public EpisodesBindingImpl(final View root, final int numBindings, final Object bindingComponent) {
        // Passes root, count and component on in the order the parent's constructor takes them.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
