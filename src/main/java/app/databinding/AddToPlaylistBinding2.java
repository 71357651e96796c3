/*
 * Adds dirty-flag bookkeeping on top of AddToPlaylistBinding, which holds the views. invalidateAll
 * marks the binding dirty and asks for a rebind, executeBindings clears the mark, and
 * hasPendingBindings reports whether the mark is set. No variables or observed fields take part in
 * that cycle.
 */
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
     * Pairs each view id in the layout with a fixed slot index from 1 to 7, the id-to-slot table
     * form that ViewDataBinding.mapBindings accepts.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0 means nothing is pending, and 1 means invalidateAll has run since the last
     * executeBindings; only those two values are written here.
     */
    public long mDirtyFlags;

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
        // The views pass through unchanged in the order given, since this class keeps no view
        // fields of its own.
        super(bindingComponent, root, headerTitle, addPlayListTitle,
                bottomAddMylist,bottomAddPlayList, clUserPlayList, closeAddToPlaylist);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldId, int bindingLocal) {
        return false;
    }

    /**
     * Returns true for any id without storing the value, so callers see every variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
