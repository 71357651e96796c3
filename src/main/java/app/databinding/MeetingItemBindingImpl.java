/*
 * Binds a meeting item with one dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0 without touching any view, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class MeetingItemBindingImpl extends MeetingItemBinding {
    /**
     * Eight keys paired with slot indexes 1 to 8, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivImage, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.Des, 3);
        sparseIntArray.put(R.id.lldate, 4);
        sparseIntArray.put(R.id.date, 5);
        sparseIntArray.put(R.id.llTime, 6);
        sparseIntArray.put(R.id.time, 7);
        sparseIntArray.put(R.id.joinMeeting, 8);
    }

    /**
     * The three arguments go straight to the base class; nothing else is set up here, so the flag
     * starts at 0 until invalidateAll.
     */
    public MeetingItemBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no change callback makes this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
