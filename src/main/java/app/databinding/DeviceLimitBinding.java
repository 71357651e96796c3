/*
 * Concrete device-limit binding whose views come in through the constructor and are stored by
 * BaseDeviceLimitBinding. It adds only the dirty-flag protocol: invalidateAll sets the flag to 1
 * and calls requestRebind, and the executeBindings that follows resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class DeviceLimitBinding extends BaseDeviceLimitBinding {

    /**
     * View ids mapped to slots 1 through 6, covering more views than the four the constructor
     * accepts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content , 1);
        sViewsWithIds.put(R.id.logoutOneDevice  , 2);
        sViewsWithIds.put(R.id.deviceLimit, 3);
        sViewsWithIds.put(R.id.deviceListRV , 4);
        sViewsWithIds.put(R.id.logoutAll    , 5);
        sViewsWithIds.put(R.id.cancel    , 6);
    }


    public long mDirtyFlags;

    public DeviceLimitBinding(DataBindingComponent component, View view, MediumTextView countText,
                              NormalTextView cancel, RecyclerView listRecyclerView, MediumTextView deviceLimit) {
        super(component,view,countText,cancel,listRecyclerView,deviceLimit);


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

    /**
     * Returns true for every variable id without storing the value, so callers see each variable
     * as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
