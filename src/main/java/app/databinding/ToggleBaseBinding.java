/*
 * Holds one ConstraintLayout for a layout that observes no fields; the constructor sets it once.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBaseBinding extends ViewDataBinding {

	public final ConstraintLayout layout;

	public ToggleBaseBinding(DataBindingComponent bindingComponent, View _root, ConstraintLayout layout) {
		super(bindingComponent, _root, 0);
		this.layout = layout;
	}
}
