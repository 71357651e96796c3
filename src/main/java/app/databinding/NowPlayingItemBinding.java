/*
 * Binds a now-playing item layout through a single dirty flag. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it. No field change ever marks the binding dirty,
 * because onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class NowPlayingItemBinding extends PlainBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The nine listed view ids take slots 1 through 9, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEpisodes, 1);
        sViewsWithIds.put(R.id.bannerViewAll, 2);
        sViewsWithIds.put(R.id.nowPlaying, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.titleViewAll, 5);
        sViewsWithIds.put(R.id.likeDuration, 6);
        sViewsWithIds.put(R.id.likeImage, 7);
        sViewsWithIds.put(R.id.likeViewAll, 8);
        sViewsWithIds.put(R.id.durationViewAll, 9);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags ;
    public NowPlayingItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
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
