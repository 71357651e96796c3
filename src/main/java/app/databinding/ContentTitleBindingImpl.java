/*
 * Content title binding that receives its views ready-made and keeps only mDirtyFlags as state.
 * The flag starts at 0, so hasPendingBindings is false until invalidateAll sets it to 1 and
 * requests a rebind; executeBindings then clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bratemex.aol.R;

public final class ContentTitleBindingImpl extends ContentTitleBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1; the constructor takes its views as arguments rather than
        // looking them up here.
        ContentTitleBindingImpl.sViewsWithIds.put(R.id.contentTitle, 1);
    }
    
    public ContentTitleBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final LinearLayoutCompat rootLayout, final AppCompatTextView buttonLayout) {
        super(bindingComponent, root, rootLayout, buttonLayout);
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
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int n) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
