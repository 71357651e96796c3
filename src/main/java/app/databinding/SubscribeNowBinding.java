/*
 * Keeps a title text view, a ConstraintLayout button container and its label text as final fields,
 * set once from a subclass constructor. The 0 passed to ViewDataBinding means there are no
 * observable fields, so any rebinding depends on subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SubscribeNowBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ConstraintLayout subscribeNowButton;
    public final AppCompatTextView subscribeNowText;

    public SubscribeNowBinding(DataBindingComponent bindingComponent, View rootView,
                               AppCompatTextView titleText, ConstraintLayout subscribeNowButton,
                               AppCompatTextView subscribeNowText) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.subscribeNowButton = subscribeNowButton;
        this.subscribeNowText = subscribeNowText;
    }
}
