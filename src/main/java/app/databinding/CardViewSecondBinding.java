/*
 * Has the same shape as CardViewBinding: it exposes one CardView and declares no observed local
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewSecondBinding extends ViewDataBinding {

    public final CardView cardView;

    public CardViewSecondBinding(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }

}
