/*
 * Abstract data binding exposing only a root LinearLayoutCompat for a subclass to bind; the zero
 * passed to ViewDataBinding means it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    
    public SingleLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final LinearLayoutCompat rootLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
