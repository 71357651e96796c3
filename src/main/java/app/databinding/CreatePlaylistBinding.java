/*
 * Concrete playlist-creation binding that finds its own views. The public constructor runs
 * ViewDataBinding.mapBindings over the root using the id-to-slot table, and a private constructor
 * casts the slots into the base fields. It then tags the root with itself and calls invalidateAll,
 * so a rebind is requested at once; executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumEditText;
import com.bratemex.aol.customview.MediumTextView;

public final class CreatePlaylistBinding extends BaseCreatePlaylistBinding {
    /**
     * Starts at -1, so the binding reads as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.close,                1);
        viewIds.put(R.id.createPlaylistTitle,  2);
        viewIds.put(R.id.playListName,         3);
        viewIds.put(R.id.submit,               4);
    }
    public CreatePlaylistBinding(DataBindingComponent dataBindingComponent, View root) {
        // Five slots: index 0 for the layout root and 1 to 4 for the ids in viewIds; the null
        // means no included layouts are described.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewIds));
    }

    // Receives the views mapped once from the root so they can be handed to the base binding
    private CreatePlaylistBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Slot 1 (close) becomes closeIcon, slot 3 (playListName) becomes playlistTitleInput and
        // slot 4 (submit) becomes titleText. Each cast throws ClassCastException if the layout's
        // view has another type.
        super(dataBindingComponent,root,
                (AppCompatImageView) objects[1],
                (MediumEditText) objects[3],
                (MediumTextView) objects[4]);
        MediumTextView createPlaylistTitle = (MediumTextView) objects[2];
        RelativeLayout createPlaylist = (RelativeLayout) objects[0];
        createPlaylist.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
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
