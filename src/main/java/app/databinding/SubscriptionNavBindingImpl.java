package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

/**
 * Wraps the navigation host. Nothing is observed.
 */
public final class SubscriptionNavBindingImpl extends SubscriptionNavBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Single id in slot 1; slot 0 is the root.
        sparseIntArray.put(R.id.nav_host_subs_fragment, 1);
    }

    public SubscriptionNavBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // True only between h() and the next d().
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
