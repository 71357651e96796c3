/*
 * Binds a panel through a base binding that holds one linear container. Its own state is a dirty
 * flag under the object lock: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0 without writing view values, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class NowPlayingBindingImpl extends LinearContainerBaseBinding {
    /**
     * Ten keys paired with slot indexes 1 to 10; only the container reaches the base class through
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerViewAll, 1);
        sparseIntArray.put(R.id.currentlyPlaying, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.description, 4);
        sparseIntArray.put(R.id.likeImage, 5);
        sparseIntArray.put(R.id.like, 6);
        sparseIntArray.put(R.id.durationImage, 7);
        sparseIntArray.put(R.id.duration, 8);
        sparseIntArray.put(R.id.addPlaylist, 9);
        sparseIntArray.put(R.id.share, 10);
    }

    public NowPlayingBindingImpl(DataBindingComponent bindingComponent, View view, LinearLayoutCompat container) {
        super(bindingComponent, view, container);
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
        // Runs after the lock is released, so the scheduled bind can take the lock in
        // executeBindings.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so change callbacks never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
