/*
 * Holds final references to an included toolbar binding and a list, set once by a subclass through
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RvViewAllBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarActionBinding toolbar;

    public RvViewAllBinding(DataBindingComponent bindingComponent, View view, ToolbarActionBinding toolbarActionBinding, RecyclerView recyclerView) {
        // One observable local field is declared to the base class.
        super(bindingComponent, view, 1);
        this.toolbar = toolbarActionBinding;
        this.recyclerView = recyclerView;
    }
}
