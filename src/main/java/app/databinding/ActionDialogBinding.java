/*
 * Abstract data binding that holds one image view and two text views of one layout for a subclass
 * to fill in; the zero passed to ViewDataBinding means it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;

public abstract class ActionDialogBinding extends ViewDataBinding {
    
    public final AppCompatImageView closeButton;
    public final MediumTextView closeText;
    public final MediumTextView contentText;
    
    public ActionDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppCompatImageView closeButton, final MediumTextView closeText, final MediumTextView contentText) {
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.closeText = closeText;
        this.contentText = contentText;
    }

}
