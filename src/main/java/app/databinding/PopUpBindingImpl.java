/*
 * Pop-up binding that receives a close icon and a text view ready-made and keeps only mDirtyFlags:
 * 0 after construction, 1 after invalidateAll, and back to 0 once executeBindings runs, which
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class PopUpBindingImpl extends CloseIconBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Two ids mapped to slots 1 and 2; the constructor takes its views as arguments instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.popUpText, 2);
    }
    
    public PopUpBindingImpl(View root, final AppCompatImageView closeIcon, androidx.databinding.DataBindingComponent bindingComponent, final MediumTextView popUpText) {
        // The parent takes root first and the component third, between the two views, unlike most
        // bindings here.
        super(root, closeIcon, bindingComponent, popUpText);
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
        // Always false, so a changed field never sets mDirtyFlags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
