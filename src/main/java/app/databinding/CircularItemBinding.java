package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class CircularItemBinding extends IncludeBindingBaseB {
    /**
     * Six ids map to slots 1 to 6, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.circularLayoutViewAll, 1);
        sViewsWithIds.put(R.ViewIds.circularImage, 2);
        sViewsWithIds.put(R.ViewIds.llTitle, 3);
        sViewsWithIds.put(R.ViewIds.circulartitleViewAll, 4);
        sViewsWithIds.put(R.ViewIds.circularLikeViewAll, 5);
        sViewsWithIds.put(R.ViewIds.circularDurationViewAll, 6);
    }

    /**
     * Starts at 0. The constructor does not call h(), so nothing is marked dirty until h() is
     * called.
     */
    public long mDirtyFlags;

    /**
     * Passes localFieldCount and bindings straight up, with no view lookup.
     */
    public CircularItemBinding(View root, int localFieldCount, Object bindings) {
        super(root, localFieldCount, bindings);
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int index, Object variable) {
        return false;
    }



}
