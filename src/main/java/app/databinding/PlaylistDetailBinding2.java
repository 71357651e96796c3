/*
 * Binding for a playlist detail sheet that inherits one linear container from its base and adds
 * only a dirty flag. invalidateAll sets the flag to 0x1 and requests a rebind, and executeBindings
 * clears it. hasPendingBindings reads the flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class PlaylistDetailBinding2 extends PlaylistSheetBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen view ids take slots 1 through 13, covering the sheet's image, title,
        // description, play and next buttons, player view, like count, add, share and list views;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDown, 1);
        sViewsWithIds.put(R.id.llplaylist, 2);
        sViewsWithIds.put(R.id.ivContentImg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDes, 5);
        sViewsWithIds.put(R.id.btnPlayDetail, 6);
        sViewsWithIds.put(R.id.btnNextDetail, 7);
        sViewsWithIds.put(R.id.closeBottomSheet, 8);
        sViewsWithIds.put(R.id.exoPlayerView, 9);
        sViewsWithIds.put(R.id.tvLikes, 10);
        sViewsWithIds.put(R.id.ivPlayListAdd, 11);
        sViewsWithIds.put(R.id.shareContent, 12);
        sViewsWithIds.put(R.id.rcDetailPlayList, 13);
    }

    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so a new instance reports no
     * pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags ;
    public PlaylistDetailBinding2(DataBindingComponent bindingComponent, View root, LinearLayoutCompat container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes in observed objects never mark this sheet
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
