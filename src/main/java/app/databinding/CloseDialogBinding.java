/*
 * Holds a dialog's icon image and two text views supplied by a subclass constructor and kept in
 * final fields. ViewDataBinding is told there are 0 observable fields, so any change tracking is
 * left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.MediumTextView;

public abstract class CloseDialogBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MediumTextView closeButton;
    public final MediumTextView contentText;

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon,
                              MediumTextView closeButton, MediumTextView contentText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.closeButton = closeButton;
        this.contentText = contentText;
    }
}
