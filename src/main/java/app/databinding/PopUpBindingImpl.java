package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

/**
 * Holds the close icon and the popup text. The id table maps close to slot 1 and popUpText to slot
 * 2.
 */
public final class PopUpBindingImpl extends CloseIconBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.popUpText, 2);
    }
    
    /**
     * Here the root comes first and the component third, unlike the sibling constructors, so
     * callers must keep this order.
     */
    public PopUpBindingImpl(View root, final AppCompatImageView closeIcon, androidx.databinding.e_2 bindingComponent, final MediumTextView popUpText) {
        super(root, closeIcon, bindingComponent, popUpText);
    }
    
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.l();
    }
    
    @Override
    public final boolean k(final int localFieldId, final int n, final Object object) {
        // Always false, so a changed field never sets dirtyFlags.
        return false;
    }
}
