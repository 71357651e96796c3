/*
 * Concrete close-view binding that adds a dirty-flag cycle to BaseCloseBinding. invalidateAll
 * marks the binding dirty and asks ViewDataBinding to rebind, and executeBindings, run by that
 * rebind, only clears the flag. No views are updated; hasPendingBindings turns true at
 * invalidateAll and false again once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class ContentCloseBinding extends BaseCloseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close , 1);
        sViewsWithIds.put(R.id.content  , 2);
    }
    public ContentCloseBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView close, NormalTextView cancel) {
        super(dataBindingComponent,root,close,cancel);
    }

    @Override
    protected final void executeBindings() {
        // The lock guards the 64-bit flag, whose plain reads and writes Java does not promise to
        // be atomic, and orders this write with hasPendingBindings and invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
