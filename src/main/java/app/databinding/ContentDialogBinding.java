/*
 * Binding for a dialog layout with a close image, a content view and a close button, built from
 * views the caller has already found rather than by mapping the root. Its dirty flag starts at 0
 * and is its only state. invalidateAll sets the flag to 1 and schedules a rebind. executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class ContentDialogBinding extends CloseImageBindingBase{
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for the close, content and close-button ids, in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
    }

    public long mDirtyFlags ;
    public ContentDialogBinding(View root, androidx.appcompat.widget.AppCompatImageView closeImage, androidx.databinding.DataBindingComponent bindingComponent
            , com.bratemex.aol.customview.MediumTextView closeButton) {
        super(root,closeImage,bindingComponent
                ,closeButton);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
