package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.bratemex.aol.customview.MediumTextView;

public abstract class OkayDialogBindingBase extends ViewDataBinding {
   public final AppCompatImageView iconImage;
   public final MediumTextView okayButton;

   /**
    * bindingComponent comes third, so iconImage and okayButton cannot be passed in field order.
    */
   public OkayDialogBindingBase(View root, AppCompatImageView iconImage, e_2 bindingComponent, MediumTextView okayButton) {
      super(root, 0, bindingComponent);
      this.okayButton = okayButton;
      this.iconImage = iconImage;
   }
}
