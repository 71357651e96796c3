package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class DetailPlaylistBinding extends BaseDetailBinding {

    /**
     * Stays 0 until h() runs, because the constructor only forwards to BaseDetailBinding.
     */
    public long dirtyFlags;

    /**
     * Twelve ids at slots 1 to 12, with slot 0 absent from the table. An array indexed by these
     * slots needs 13 entries.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.cardViewDown , 1);
        viewIds.put(R.ViewIds.llplaylist, 2);
        viewIds.put(R.ViewIds.ivContentImg, 3);
        viewIds.put(R.ViewIds.tvTitle, 4);
        viewIds.put(R.ViewIds.tvDes, 5);
        viewIds.put(R.ViewIds.btnPlayDetail    , 6);
        viewIds.put(R.ViewIds.btnNextDetail    , 7);
        viewIds.put(R.ViewIds.exoPlayerView    , 8);
        viewIds.put(R.ViewIds.tvLikes    , 9);
        viewIds.put(R.ViewIds.ivPlayListAdd    , 10);
        viewIds.put(R.ViewIds.shareContent    , 11);
        viewIds.put(R.ViewIds.rcDetailPlayList    , 12);
    }
    public DetailPlaylistBinding(DataBindingComponent dataBindingComponent, View root,
                                 LinearLayoutCompat container) {
        super(dataBindingComponent, root, container);
    }


    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // Called after the lock is released, so l() never runs under this monitor.
        l();
    }

    @Override
    public final boolean k(int fieldId, int localFieldId, Object variable) {
        return false;
    }
}
