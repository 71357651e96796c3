/*
 * Keeps a RecyclerView, a nested BaseProfileBinding and a ProgressBar as final fields, set only in
 * the constructor. The super call passes 1, which reserves one observable local field slot for a
 * subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DisplayCategoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final BaseProfileBinding container;

    public final ProgressBar progressBar;

    public DisplayCategoryBinding(DataBindingComponent bindingComponent, View rootView,
                                  RecyclerView recyclerView, BaseProfileBinding container, ProgressBar progressBar) {
        super(bindingComponent, rootView, 1);
        this.recyclerView = recyclerView;
        this.container = container;
        this.progressBar = progressBar;
    }
}
