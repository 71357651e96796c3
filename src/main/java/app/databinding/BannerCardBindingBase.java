/*
 * Base class that stores the card view for the banner binding and passes 0 as its observed-field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class BannerCardBindingBase extends ViewDataBinding {
   public final CardView cardView;

   public BannerCardBindingBase(DataBindingComponent bindingComponent, View root, CardView cardView) {
      super(bindingComponent, root, 0);
      this.cardView = cardView;
   }
}
