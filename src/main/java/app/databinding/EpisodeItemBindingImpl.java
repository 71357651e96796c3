/*
 * Implements SingleLayoutBinding for an episode row. The constructor passes the root view and a
 * LinearLayoutCompat up to the superclass. A single dirty flag drives the rebind cycle:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No variables
 * or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class EpisodeItemBindingImpl extends SingleLayoutBinding {

    /**
     * Numbers sixteen ids, from the drag handle to the content type, as slots 1 to 16. No
     * constructor in this class passes the table to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragHandle, 1);
        sViewsWithIds.put(R.id.layoutEpisodes, 2);
        sViewsWithIds.put(R.id.bannerViewAll, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.likeImage, 7);
        sViewsWithIds.put(R.id.like, 8);
        sViewsWithIds.put(R.id.viewImage, 9);
        sViewsWithIds.put(R.id.tvViews, 10);
        sViewsWithIds.put(R.id.durationImage, 11);
        sViewsWithIds.put(R.id.duration, 12);
        sViewsWithIds.put(R.id.addPlaylist, 13);
        sViewsWithIds.put(R.id.removePlaylist, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.contentType, 16);
    }

    /**
     * Zero until invalidateAll sets it to 1. executeBindings resets it under the same lock that
     * hasPendingBindings reads it with.
     */
    public long mDirtyFlags;

    public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                  LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object fieldId, int object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true, and stores nothing.
        return true;
    }
}
