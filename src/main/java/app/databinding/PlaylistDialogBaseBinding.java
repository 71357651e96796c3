/*
 * Abstract data-binding base holding a nested AddToPlaylistBinding and reserving one
 * observable-field slot, which PlaylistDetailBinding uses as local id 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaylistDialogBaseBinding extends ViewDataBinding {
    public PlaylistDialogBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AddToPlaylistBinding playlistLayout) {
        super(bindingComponent, root, 1);
        this.playlistLayout = playlistLayout;
    }

    public final AddToPlaylistBinding playlistLayout;
}
