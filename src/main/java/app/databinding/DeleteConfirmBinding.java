/*
 * Passes an image view and two MediumTextViews straight to CloseContentBinding and keeps one dirty
 * bit of its own. invalidateAll() sets bit 0x1 and requests a rebind, hasPendingBindings() reports
 * whether any bit remains, and executeBindings() clears the flags and writes nothing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

/**
 * Three views come in through the constructor, while sViewsWithIds maps four layout ids to slots 1 to
 * 4. The map is not read here.
 */
public final class DeleteConfirmBinding extends CloseContentBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.no, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }

    /**
     * Starts at 0 because no initializer is given; the constructor does not call invalidateAll(),
     * so hasPendingBindings() returns false until something sets a bit.
     */
    public long mDirtyFlags;

    public DeleteConfirmBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final AppCompatImageView imageView, final MediumTextView firstTextView,
            final MediumTextView secondTextView) {
        // No mapBindings step or tagging happens here, so the caller must already have located
        // every view.
        super(bindingComponent, root, imageView, firstTextView, secondTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any input, so a change notification never sets mDirtyFlags.
        return false ;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
