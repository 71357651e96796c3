/*
 * Concrete playlist-detail binding on BaseDetailBinding that receives its container ready-made and
 * keeps a single dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without touching any view. setVariable and onFieldChange take their
 * input and ignore it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class DetailPlaylistBinding extends BaseDetailBinding {

    public long mDirtyFlags;

    /**
     * Maps twelve view ids to slots 1 to 12, in the form ViewDataBinding.mapBindings reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDown , 1);
        sViewsWithIds.put(R.id.llplaylist, 2);
        sViewsWithIds.put(R.id.ivContentImg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDes, 5);
        sViewsWithIds.put(R.id.btnPlayDetail    , 6);
        sViewsWithIds.put(R.id.btnNextDetail    , 7);
        sViewsWithIds.put(R.id.exoPlayerView    , 8);
        sViewsWithIds.put(R.id.tvLikes    , 9);
        sViewsWithIds.put(R.id.ivPlayListAdd    , 10);
        sViewsWithIds.put(R.id.shareContent    , 11);
        sViewsWithIds.put(R.id.rcDetailPlayList    , 12);
    }
    public DetailPlaylistBinding(DataBindingComponent dataBindingComponent, View root,
                                 LinearLayoutCompat container) {
        super(dataBindingComponent, root, container);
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

    /**
     * Returning false tells ViewDataBinding that no observed field change makes this binding
     * dirty, so only invalidateAll requests a rebind.
     */
    @Override
    protected final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
