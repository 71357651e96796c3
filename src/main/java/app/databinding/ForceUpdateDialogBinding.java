/*
 * Extends DialogBaseBinding with an id table that lists close, content, forceUpdate and cancel in
 * slots 1 to 4. It passes the three text views up. It tracks pending work with a single flag,
 * which invalidateAll raises before requesting a rebind and executeBindings lowers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class ForceUpdateDialogBinding extends DialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.close, 1 );
        sViewsWithIds.put( R.id.content, 2 );
        sViewsWithIds.put( R.id.forceUpdate, 3 );
        sViewsWithIds.put( R.id.cancel, 4 );
    }

    public ForceUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            MediumTextView titleText,
            MediumTextView cancel,
            MediumTextView close) {
        // The parameters go up by position as title, cancel and close, matching
        // DialogBaseBinding's field assignments.
        super(bindingComponent, root, titleText,cancel,close);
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
        // Any variable id is accepted and dropped, because this binding has no variables to set.
        return true;
    }
}
