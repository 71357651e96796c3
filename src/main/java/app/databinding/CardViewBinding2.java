/*
 * Abstract data-binding base that stores one CardView for subclasses; the zero passed to
 * ViewDataBinding reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    public CardViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }

}
