/*
 * Maps a player dialog's views with ViewDataBinding.mapBindings, nests the user_playlist_dialog
 * layout's binding inside itself, and keeps the two in step. The public constructor maps the root
 * into four slots. The private one casts those slots into the PlayerBinding base, registers the
 * nested binding and triggers a first rebind. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding and then on the nested one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bratemex.aol.R;

public final class PlayerDialogBinding extends PlayerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction.
     * invalidateAll then writes 2, and a nested change ORs in 1, giving 3 if both happen before
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts( 4 );
        // The include sits inside the view in slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes( 0, new String[]{"user_playlist_dialog"}, new int[]{1}, new int[]{R.layout.user_playlist_dialog} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.exoPlayerView, 2 );
        sViewsWithIds.put(R.id.blur, 3);
    }

    public PlayerDialogBinding(DataBindingComponent bindingComponent, View root ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ));
    }

    // The views are mapped once and then handed to the base constructor
    private PlayerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Slot 3 (blur), slot 2 (exoPlayerView) and slot 1 (the nested binding) are cast and
        // passed by position; a cast fails at construction if the layout holds another type.
        super(bindingComponent, root,
                (View) bindings[3],
                (PlayerView) bindings[2],
                (AddToPlaylistBinding) bindings[1]);
        ( (CoordinatorLayout) bindings[0] ).setTag( null );
        // the included layout's binding is contained in this one
        if (this.contentRegion != null) {
            this.setContainedBinding(contentRegion);
        }
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag( androidx.databinding.library.R.id.dataBinding, this );
        // Sets the flags and requests the first rebind for both this binding and the nested one.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(this.contentRegion);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here even when this binding's own flags are
        // zero.
        if (this.contentRegion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.contentRegion.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldId, int bindingLocal) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested AddToPlaylistBinding; any other id falls through to
                // false.
                return onExoPlayerAddToPlaylistChange( (AddToPlaylistBinding) fieldId, bindingLocal );
        }
        return false;
    }

    private boolean onExoPlayerAddToPlaylistChange( AddToPlaylistBinding addPlaylist, int bindingLocal ) {
        // Only bindingLocal 0 marks bit 1 and returns true to ask for a rebind; any other value
        // leaves the flags alone.
        if (bindingLocal == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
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
