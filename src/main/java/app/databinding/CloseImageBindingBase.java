/*
 * Base class of the same shape as CloseDialogBindingBase, keeping a close image and a text button
 * as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.MediumTextView;

public abstract class CloseImageBindingBase extends ViewDataBinding {
   public final MediumTextView closeButton;
   public final AppCompatImageView closeImage;

   public CloseImageBindingBase(View root, AppCompatImageView closeImage, DataBindingComponent bindingComponent, MediumTextView closeButton) {
      // Reorders the arguments into ViewDataBinding's component, root, count order and declares no
      // observed fields.
      super(bindingComponent, root, 0);
      this.closeImage = closeImage;
      this.closeButton = closeButton;
   }
}
