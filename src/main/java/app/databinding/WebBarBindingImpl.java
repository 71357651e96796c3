package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratemex.aol.R;

/**
 * Bar whose btBackWeb and btToggle ids take slots 1 and 2. The base keeps only a ConstraintLayout.
 */
public final class WebBarBindingImpl extends ToggleBaseBinding {
    
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btBackWeb, 1);
        sViewsWithIds.put(R.id.btToggle, 2);
    }
    
    public WebBarBindingImpl(final androidx.databinding.e_2 bindingComponent, final View view, final ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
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
            // Sets rather than ORs, so one call leaves exactly 1 whatever the prior state.
            this.dirtyFlags = 1L;
        }
        this.l();
    }
    
    @Override
    public final boolean k(final int localFieldId, final int n, final Object object) {
        // No field id is handled here.
        return false;
    }
}
