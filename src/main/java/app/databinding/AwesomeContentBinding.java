/*
 * Gives SimpleBinding a dirty-flag cycle for a layout with content and awesome views:
 * invalidateAll sets a flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class AwesomeContentBinding extends SimpleBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The content and awesome view ids map to slots 1 and 2.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.awesome, 2);
    }

    public AwesomeContentBinding(View root, int localFieldCount, Object bindingComponent) {
        // Arguments go to SimpleBinding in its own order: root, field count, then component.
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
        return true;
    }
}
