package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

public abstract class BannerCardBindingBase extends ViewDataBinding {
   public final CardView cardView;

   public BannerCardBindingBase(e_2 bindingComponent, View root, CardView cardView) {
      // The local field count is 0, so subclasses have no fields to track.
      super(root, 0, bindingComponent);
      this.cardView = cardView;
   }
}
