/*
 * Abstract data-binding base that holds a nested ToolbarActionBinding in toolbarLayout and
 * reserves one observable-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final ToolbarActionBinding toolbarLayout;
    public ToolbarBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ToolbarActionBinding toolbarLayout) {
        super(bindingComponent, root, 1);
        this.toolbarLayout = toolbarLayout;
    }


}
