/*
 * Binding that holds a CardView and has an id-to-slot table for five view ids, in slots 1 to 5. It
 * keeps no variables. invalidateAll sets the dirty flag to 1 and schedules a rebind,
 * executeBindings resets it to 0 without changing any view, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.bratemex.aol.R;

public final class VideoCardBinding extends CardViewBinding2{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exoPlayerView, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.video_thumbnail_iv, 3);
        sViewsWithIds.put(R.id.mediaTypeImage, 4);
        sViewsWithIds.put(R.id.packageMode, 5);
    }

    /**
     * Starts at 0, since this constructor does not call invalidateAll.
     */
    public long mDirtyFlags;
    public VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView  cardView) {
        super(bindingComponent, root, cardView
        );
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
