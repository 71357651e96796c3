package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

/**
 * Title dialog binding. close and title take slots 1 and 2.
 */
public final class TitleBindingImpl extends PlainDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static { 
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    
    public TitleBindingImpl(final View root, final int numBindings, final Object bindingComponent) {
        super(root, numBindings, bindingComponent);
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
            // This overwrites rather than ORs, so any earlier value is replaced by exactly 1.
            this.dirtyFlags = 1L;
        }
        this.l();
    }
    
    @Override
    public final boolean k(final int localFieldId, final int n, final Object object) {
        // Returns false for every field id, leaving dirtyFlags as it was.
        return false;
    }
}
