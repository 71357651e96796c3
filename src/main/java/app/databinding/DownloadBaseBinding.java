/*
 * Holds the close icon and its label for a layout with no observed fields, both stored at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;

public abstract class DownloadBaseBinding extends ViewDataBinding {

	public final AppCompatImageView closeIcon;
	public final MediumTextView closeLabel;

	/**
	 * Takes the root view first and the binding component third, so argument order matters when
	 * subclassing.
	 */
	public DownloadBaseBinding(View _root, AppCompatImageView closeIcon, DataBindingComponent _bindingComponent,
			MediumTextView closeLabel) {
		super(_bindingComponent, _root, 0);
		this.closeIcon = closeIcon;
		this.closeLabel = closeLabel;
	}
}
