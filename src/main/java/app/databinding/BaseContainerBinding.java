/*
 * Abstract data-binding base that exposes one ConstraintLayout as its root container. The layout
 * passed in is stored unchanged, and zero observable fields are registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;

    public BaseContainerBinding(DataBindingComponent component, View view,
                                   ConstraintLayout constraintLayout) {
        super(component, view, 0);
        this.constraintRoot = constraintLayout;
    }
}
