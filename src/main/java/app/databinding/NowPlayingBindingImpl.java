package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

/**
 * Binding with no observed fields. k() always returns false, so only h() ever sets a flag.
 */
public final class NowPlayingBindingImpl extends LinearContainerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots start at 1 because slot 0 belongs to the root view.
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
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // True exactly when h() has set a flag since the last d().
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
