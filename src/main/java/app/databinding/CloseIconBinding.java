/*
 * Keeps a reference to the close icon view of a layout that observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;

public abstract class CloseIconBinding extends ViewDataBinding {

	public final AppCompatImageView closeIcon;

	/**
	 * The root view comes first and the binding component third, unlike most other bindings here.
	 */
	public CloseIconBinding(View _root, AppCompatImageView closeIcon, DataBindingComponent _bindingComponent,
			MediumTextView closeLabel) {
		super(_bindingComponent, _root, 0);
		this.closeIcon = closeIcon;
	}
}
