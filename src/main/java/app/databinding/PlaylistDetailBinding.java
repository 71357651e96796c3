package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;

public final class PlaylistDetailBinding extends PlaylistDialogBaseBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the included playlist dialog under slot 0, and 2 to
        // 13 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"user_playlist_dialog"}, new int[] {1}, new int[] {R.layout.user_playlist_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cardViewDown, 2);
        sViewsWithIds.put(R.ViewIds.llplaylist, 3);
        sViewsWithIds.put(R.ViewIds.ivContentImg, 4);
        sViewsWithIds.put(R.ViewIds.tvTitle, 5);
        sViewsWithIds.put(R.ViewIds.tvDes, 6);
        sViewsWithIds.put(R.ViewIds.btnPlayDetail, 7);
        sViewsWithIds.put(R.ViewIds.btnNextDetail, 8);
        sViewsWithIds.put(R.ViewIds.exoPlayerView, 9);
        sViewsWithIds.put(R.ViewIds.tvLikes, 10);
        sViewsWithIds.put(R.ViewIds.ivPlayListAdd, 11);
        sViewsWithIds.put(R.ViewIds.shareContent, 12);
        sViewsWithIds.put(R.ViewIds.rcDetailPlayList, 13);
    }

    /**
     * Starts at 0. The constructor does not call h(), so until then g() depends only on
     * playlistLayout.
     */
    public long mDirtyFlags ;

    public PlaylistDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,AddToPlaylistBinding playlistLayout) {
        super(bindingComponent, root, playlistLayout);
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then e() runs on playlistLayout. playlistLayout must be
        // non-null here, in g() and in h().
        playlistLayout.e();

    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included playlistLayout also counts as pending here.
        return playlistLayout.g();
    }

    @Override
    public final void h() {
        synchronized(this) {
            // Bit 1 marks a full rebind and bit 0 a playlistLayout change. After h() and one
            // change, the flags read 3.
            mDirtyFlags = 2L;
        }
        playlistLayout.h();
        l();
    }

    @Override
    public final boolean k(int localFieldId, int index, Object variable) {
        // Local field 0 is playlistLayout, and only its field id 0 sets the flag. Everything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlaylistLayout((AddToPlaylistBinding) variable, index);
        }
        return false;
    }
    private boolean onChangePlaylistLayout(AddToPlaylistBinding detrayBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }



}
