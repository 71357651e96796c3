/*
 * Data binding for a dialog layout with a close image, a description text and an okay button. The
 * public constructor finds the views through mapBindings, which fills a four-slot array by using
 * sViewsWithIds. It then passes the close image and the okay button to the base class, registers
 * itself on the root view and invalidates. With no variables, its dirty flag only records whether
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class ConfirmDialogBinding extends OkayDialogBindingBase{
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.btnOkay, 3);
    }

    /**
     * All bits are set after the base constructor returns, so the binding reads as pending until
     * the body's invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;
    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the close image and slot 3 the okay button, per sViewsWithIds; a view of
        // another type there throws ClassCastException.
        super(root, (androidx.appcompat.widget.AppCompatImageView) bindings[1], bindingComponent
            , (com.bratemex.aol.customview.MediumTextView) bindings[3]
            );
        NormalTextView description = (NormalTextView) bindings[2];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores the binding under the dataBinding tag id, so it can be fetched from the root view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
