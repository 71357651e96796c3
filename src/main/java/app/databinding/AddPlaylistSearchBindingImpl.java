/*
 * Binds a search bar whose whole binding state is one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No view is written during a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalEditText;

public final class AddPlaylistSearchBindingImpl extends AddPlaylistSearchBinding {
    /**
     * Filled once in the static block; four keys map to slot indexes 1 to 4, shared by every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbarAction, 1);
        sparseIntArray.put(R.id.search, 2);
        sparseIntArray.put(R.id.ivMic, 3);
        sparseIntArray.put(R.id.filter, 4);
    }

    public AddPlaylistSearchBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatImageView toolbarAction,
            NormalEditText filterInput) {
        super(bindingComponent, view, toolbarAction, filterInput);
    }

    @Override
    protected final void executeBindings() {
        // Clearing under the object lock keeps this from interleaving with invalidateAll on
        // another thread.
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
        // Requested after the lock is released and the flag is set, so the scheduled bind finds
        // pending work.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field made this binding dirty, so the base class requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
