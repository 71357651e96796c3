/*
 * Stores a single root ConstraintLayout in a public final field, with no observed local fields;
 * PlayerControllerBinding builds on it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public PlayerBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
