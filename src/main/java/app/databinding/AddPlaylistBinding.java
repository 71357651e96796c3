/*
 * Holds final references to three views of one layout: an included search bar binding, a progress
 * bar and a list. A subclass passes them in once through the constructor, and they cannot be
 * reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddPlaylistBinding extends ViewDataBinding {
    public final AddPlaylistSearchBinding addPlaylistSearch;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public AddPlaylistBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, AddPlaylistSearchBinding addPlaylistSearchBinding, ProgressBar progressBar) {
        // One observable local field is declared to the base class.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.addPlaylistSearch = addPlaylistSearchBinding;
        this.progressBar = progressBar;
    }
}
