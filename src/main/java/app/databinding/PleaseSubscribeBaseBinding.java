/*
 * Exposes the close button, the close text and the subscribe prompt text of a subscribe prompt as
 * final fields assigned once by a subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;

public abstract class PleaseSubscribeBaseBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final MediumTextView closeText;
    public final MediumTextView pleaseSubscribeText;

    public PleaseSubscribeBaseBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView closeButton, MediumTextView closeText, MediumTextView pleaseSubscribeText) {
        // No observable local fields are registered, so field changes never reach this binding.
        super(bindingComponent, root_, 0);
        this.closeButton = closeButton;
        this.closeText = closeText;
        this.pleaseSubscribeText = pleaseSubscribeText;
    }

}
