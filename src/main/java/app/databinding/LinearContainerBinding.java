/*
 * Keeps one LinearLayoutCompat container for subclasses such as BannerBinding, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

	public final LinearLayoutCompat linearContainer;

	public LinearContainerBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat container) {
		super(bindingComponent, root, 0);
		// Stored once; the field is final, so the container cannot change after construction.
		linearContainer = container;
	}
}
