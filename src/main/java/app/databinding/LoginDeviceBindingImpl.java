/*
 * Builds a binding straight from an inflated root view: the public constructor collects the views
 * into an array, and the private one casts slots into the base fields, clears the root's tag,
 * attaches itself to the root and marks itself dirty. After that, binding state is one dirty flag
 * that executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class LoginDeviceBindingImpl extends LoginDeviceBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.deviceName, 1);
        sparseIntArray.put(R.id.logInDate, 2);
        sparseIntArray.put(R.id.logout, 3);
    }

    public LoginDeviceBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tree under view and returns 4 slots; null means this layout
        // includes no other layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private LoginDeviceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MediumTextView) bindings[1], (NormalTextView) bindings[2], (NormalTextView) bindings[3]);
        // Every bit set until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging the root with this binding under the library key lets the library retrieve the
        // binding from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind without waiting for a caller.
        invalidateAll();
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
