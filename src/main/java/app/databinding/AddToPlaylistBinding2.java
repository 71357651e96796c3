package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;

public final class AddToPlaylistBinding2 extends AddToPlaylistBinding {

    /**
     * Seven id slots, 1 to 7, while the constructor passes six views. The slots come from this
     * table, not from the argument order.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only 0 and 1 are written, both under the lock on this.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.cvPlayList, 1 );
        sViewsWithIds.put( R.id.addPlayListTitle, 2 );
        sViewsWithIds.put( R.id.playListTitle, 3 );
        sViewsWithIds.put( R.id.closeAddToPlaylist, 4 );
        sViewsWithIds.put( R.id.bottomAddPlayList, 5 );
        sViewsWithIds.put( R.id.bottomAddMylist, 6 );
        sViewsWithIds.put( R.id.userPLayList, 7 );
    }

    public AddToPlaylistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            BoldTextView headerTitle,
            BoldTextView addPlayListTitle,
            ConstraintLayout bottomAddMylist,
            AppCompatImageView bottomAddPlayList,
            BoldTextView clUserPlayList,
            RecyclerView closeAddToPlaylist) {
        super(bindingComponent, root, headerTitle, addPlayListTitle,
                bottomAddMylist,bottomAddPlayList, clUserPlayList, closeAddToPlaylist);
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int bindingLocal, Object fieldId) {
        return false;
    }
}
