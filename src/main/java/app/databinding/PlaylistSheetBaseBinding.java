/*
 * Base for playlist sheet bindings that keeps the container view handed in by a subclass in a
 * final field, with no observable local fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistSheetBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;

    public PlaylistSheetBaseBinding(DataBindingComponent bindingComponent, View root_, LinearLayoutCompat container) {
        super(bindingComponent, root_, 0);
        this.container = container;
    }

}
