/*
 * Binding for a layout whose six named views are listed in a static id-to-slot table; it holds no
 * variables, so its only state is a dirty flag. invalidateAll sets the flag and schedules a
 * rebind. executeBindings clears it without touching any view. hasPendingBindings reports whether
 * it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class CircularItemBinding extends IncludeBindingBaseB {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view resource id to its slot in a bindings array; the slots used here run from
        // 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circularLayoutViewAll, 1);
        sViewsWithIds.put(R.id.circularImage, 2);
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.circulartitleViewAll, 4);
        sViewsWithIds.put(R.id.circularLikeViewAll, 5);
        sViewsWithIds.put(R.id.circularDurationViewAll, 6);
    }

    /**
     * Starts at 0, because this constructor does not call invalidateAll, so a new instance reports
     * nothing pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public CircularItemBinding(View root, int localFieldCount, Object bindings) {
        super(root, localFieldCount, bindings);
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
    protected final boolean onFieldChange(int localFieldId, Object variable, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
