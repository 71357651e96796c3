/*
 * Stores a title, a cancel and a close text view for dialog layouts as public final fields;
 * subclasses such as ForceUpdateDialogBinding pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final MediumTextView titleText;

    public final MediumTextView cancelButton;

    public final MediumTextView closeButton;

    public DialogBaseBinding(DataBindingComponent bindingComponent, View root, MediumTextView titleText, MediumTextView cancel, MediumTextView close) {
        // Zero observed local fields are declared, so field changes never reach this binding.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.cancelButton = cancel;
        this.closeButton = close;
    }

}
