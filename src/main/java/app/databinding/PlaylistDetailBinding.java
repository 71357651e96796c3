/*
 * Data binding for a playlist detail layout that includes a nested playlist binding and forwards
 * rebinding to it. Its dirty flag uses two bits. Bit 0x2 is set by invalidateAll, and bit 0x1 is
 * set when the nested binding reports field id 0, data binding's id for a change to the whole
 * object, through local slot 0. executeBindings clears both bits and then runs the nested binding.
 * hasPendingBindings is true when either this flag or the nested binding is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;

public final class PlaylistDetailBinding extends PlaylistDialogBaseBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The length 14 covers the root at index 0, one include slot and twelve view slots. The
        // include entry says that the root includes user_playlist_dialog, whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"user_playlist_dialog"}, new int[] {1}, new int[] {R.layout.user_playlist_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDown, 2);
        sViewsWithIds.put(R.id.llplaylist, 3);
        sViewsWithIds.put(R.id.ivContentImg, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDes, 6);
        sViewsWithIds.put(R.id.btnPlayDetail, 7);
        sViewsWithIds.put(R.id.btnNextDetail, 8);
        sViewsWithIds.put(R.id.exoPlayerView, 9);
        sViewsWithIds.put(R.id.tvLikes, 10);
        sViewsWithIds.put(R.id.ivPlayListAdd, 11);
        sViewsWithIds.put(R.id.shareContent, 12);
        sViewsWithIds.put(R.id.rcDetailPlayList, 13);
    }

    public long mDirtyFlags ;

    public PlaylistDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,AddToPlaylistBinding playlistLayout) {
        super(bindingComponent, root, playlistLayout);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // This binding updates no views itself, so a rebind here only runs the nested binding's
        // pending work.
        executeBindingsOn(playlistLayout);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return playlistLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the nested binding too, so both are dirty when the next pass runs.
        playlistLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int index) {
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
                    // ORs bit 0x1 in, so an earlier invalidateAll bit is kept. For example, 2
                    // becomes 3, and returning true makes the framework request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
