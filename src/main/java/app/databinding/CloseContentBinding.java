/*
 * Stores a close icon and two text views handed in by a subclass, each final after construction.
 * The 0 passed to ViewDataBinding means there are no observable fields, so nothing here starts a
 * rebind by itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.MediumTextView;

public abstract class CloseContentBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    public final MediumTextView closeButton;
    public final MediumTextView contentText;

    public CloseContentBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView closeIcon,
                               MediumTextView closeButton, MediumTextView contentText) {
        super(bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.closeButton = closeButton;
        this.contentText = contentText;
    }
}
