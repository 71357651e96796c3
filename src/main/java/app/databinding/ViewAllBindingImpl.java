/*
 * Implements PlainBinding2 for a view-all item with no expressions or variables. Its only state is
 * a dirty flag: invalidateAll sets it to 1 before requesting a rebind, and executeBindings clears
 * it under the same lock that hasPendingBindings reads it with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

/**
 * The constructor takes the root view first and then an int, and forwards both unchanged to
 * PlainBinding2.
 */
public final class ViewAllBindingImpl extends PlainBinding2 {

    /**
     * Gives six ids, from the layout to the duration view, slots 1 to 6. This class never passes
     * the table on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutViewAll, 1);
        sViewsWithIds.put(R.id.bannerViewAll, 2);
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.titleViewAll, 4);
        sViewsWithIds.put(R.id.likeViewAll, 5);
        sViewsWithIds.put(R.id.durationViewAll, 6);
    }

    /**
     * The constructor leaves it at its default 0, so the binding is not pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public ViewAllBindingImpl(View root, int numBindings, Object bindingComponent) {
        super(root, numBindings, bindingComponent);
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
        // Every field change is ignored because there are no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
