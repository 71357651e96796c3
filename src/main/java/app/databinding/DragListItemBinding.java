/*
 * Forwards an ImageView, two AppCompatImageViews, a LinearLayoutCompat and a NormalTextView
 * unchanged to PlayerOptionsBinding, keeping only a one-bit dirty state. invalidateAll() sets 0x1
 * and asks for a rebind, hasPendingBindings() is true while any bit is set, and executeBindings()
 * resets the flags to 0 without touching a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

/**
 * The five views are passed straight to PlayerOptionsBinding. sViewsWithIds lists slots 1 to 5 for
 * reference but is not read in this class.
 */
public final class DragListItemBinding extends PlayerOptionsBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llplayOnClick, 1);
        sViewsWithIds.put(R.id.dragHandle, 2);
        sViewsWithIds.put(R.id.flagImage, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.more, 5);
    }

    /**
     * The constructor leaves this at its default of 0, so a fresh instance reports no pending
     * bindings until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public DragListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final ImageView imageView, final AppCompatImageView firstImageView, final LinearLayoutCompat layoutCompat,
            final AppCompatImageView secondImageView, final NormalTextView textView) {
        super(bindingComponent, root, imageView, firstImageView, layoutCompat, secondImageView, textView);
    }

    @Override
    public final void invalidateAll() {
        // This flag write is synchronized on this, the same lock that hasPendingBindings() and
        // executeBindings() use.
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
        // Returns false for every input, so observed changes never mark this binding dirty.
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
