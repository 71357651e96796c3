/*
 * Stores a single root LinearLayoutCompat in a public final field and tells ViewDataBinding that
 * it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;

    public LinearLayoutBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
