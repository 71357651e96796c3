package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.bratemex.aol.R;

public final class VideoCardBinding extends CardViewBinding2{

    /**
     * Five ids map to slots 1 to 5, with slot 0 left for the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.exoPlayerView, 1);
        sViewsWithIds.put(R.ViewIds.frameLayout, 2);
        sViewsWithIds.put(R.ViewIds.video_thumbnail_iv, 3);
        sViewsWithIds.put(R.ViewIds.mediaTypeImage, 4);
        sViewsWithIds.put(R.ViewIds.packageMode, 5);
    }

    /**
     * Starts at 0. The constructor does not call h(), so g() is false until h() is called.
     */
    public long mDirtyFlags;
    public VideoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView  cardView) {
        super(bindingComponent, root, cardView
        );
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int index, Object variable) {
        return false;
    }



}
