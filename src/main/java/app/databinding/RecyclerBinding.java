/*
 * Abstract data binding exposing one RecyclerView from its layout for a subclass to bind; the zero
 * passed to ViewDataBinding means it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    
    public final RecyclerView recyclerView;
    
    public RecyclerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
