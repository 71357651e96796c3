/*
 * Concrete playlist-row binding that maps its own views in the constructor instead of receiving
 * them. It calls ViewDataBinding.mapBindings with a seven-slot array, casts each slot to the
 * expected widget type, tags the root with itself, and calls invalidateAll to request the first
 * rebind. The cast views stay local to the constructor; afterwards only the dirty flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class PlaylistItemBinding2 extends PlainViewBinding {
    /**
     * Initial -1 counts as pending; the constructor's invalidateAll replaces it with 1 before the
     * instance is returned.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.flagImage,        1);
        viewIds.put(R.id.tvName,           2);
        viewIds.put(R.id.tvDes,            3);
        viewIds.put(R.id.tv_text,          4);
        viewIds.put(R.id.iv_add_playlist,  5);
        viewIds.put(R.id.iv_share_list,    6);
    }
    public PlaylistItemBinding2(DataBindingComponent dataBindingComponent, View root) {
        super(root, 0, dataBindingComponent);
        // Seven slots: 0 for the layout root and 1 to 6 as set in viewIds.
        Object[] objects = ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIds);

        ImageView flagImage = (ImageView) objects[1];

        AppCompatImageView ivAddPlaylist = (AppCompatImageView) objects[5];

        AppCompatImageView ivShareList   = (AppCompatImageView) objects[6];

        NormalTextView tvDesc = (NormalTextView) objects[3];

        NormalTextView tvName = (NormalTextView) objects[2];

        NormalTextView tvText = (NormalTextView) objects[4];

        LinearLayoutCompat playListLayout = (LinearLayoutCompat) objects[0];
        // Slot 0 must be a LinearLayoutCompat, or the cast throws ClassCastException.
        playListLayout.setTag(null);

        // Stores this binding under the data-binding tag key so DataBindingUtil.getBinding(root)
        // can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    protected final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
