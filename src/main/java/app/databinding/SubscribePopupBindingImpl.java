/*
 * Binds a layout of a close image and two texts, all passed straight to the base class. Its own
 * state is one dirty flag under the object lock: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0 without writing any view, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class SubscribePopupBindingImpl extends PleaseSubscribeBaseBinding {
    /**
     * Four keys paired with slot indexes 1 to 4, built once per class load.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 1);
        sparseIntArray.put(R.id.popUpText, 2);
        sparseIntArray.put(R.id.pleaseSubscribe, 3);
        sparseIntArray.put(R.id.subscribe, 4);
    }

    public SubscribePopupBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatImageView closeImage,
            MediumTextView primaryText, MediumTextView secondaryText) {
        // Arguments are forwarded in the same order: close image, primary text, secondary text.
        super(bindingComponent, view, closeImage, primaryText, secondaryText);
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
