/*
 * Concrete purchase-dialog binding that hands an icon and three text views to
 * PurchaseDialogBinding. It adds the dirty-flag cycle: invalidateAll flags the binding and
 * requests a rebind, and executeBindings clears the flag without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class PurchaseDialogBinding2 extends PurchaseDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the close, message, skip and purchase ids to slots 1 to 4 in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close , 1);
        sViewsWithIds.put(R.id.message  , 2);
        sViewsWithIds.put(R.id.skip , 3);
        sViewsWithIds.put(R.id.purchase    , 4);
    }
    public long mDirtyFlags;
    /**
     * The five view arguments after the component are forwarded unchanged and in the same order,
     * so the parent's parameter order decides which field each lands in.
     */
    public PurchaseDialogBinding2(DataBindingComponent dataBindingComponent, View root, AppCompatImageView icon, NormalTextView close, MediumTextView messageTxt, MediumTextView skip) {
        super(dataBindingComponent,root,icon,close,messageTxt,skip);
    }


    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
