/*
 * Binds four text views whose references are passed through to the base class. Its own state is a
 * dirty flag guarded by the object lock: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0 without setting any view, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class PlaylistOptionsBindingImpl extends PlaylistOptionsBinding {
    /**
     * Eight keys paired with slot indexes 1 to 8, built once per class load and shared by all
     * instances.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lladd, 1);
        sparseIntArray.put(R.id.tvadd, 2);
        sparseIntArray.put(R.id.llrename, 3);
        sparseIntArray.put(R.id.tvrename, 4);
        sparseIntArray.put(R.id.lldelete, 5);
        sparseIntArray.put(R.id.tvdelete, 6);
        sparseIntArray.put(R.id.llshare, 7);
        sparseIntArray.put(R.id.tvshare, 8);
    }

    public PlaylistOptionsBindingImpl(DataBindingComponent bindingComponent, View view, MediumTextView addText,
            MediumTextView addLayout, MediumTextView deleteLayout, MediumTextView renameLayout) {
        super(bindingComponent, view, addText, addLayout, deleteLayout, renameLayout);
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
        // Requested only after the flag is set, so the bind it schedules counts as pending.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, and the value is not kept.
        return true;
    }
}
