/*
 * Base class for the close dialog that keeps its image and its text button in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.MediumTextView;

public abstract class CloseDialogBindingBase extends ViewDataBinding {
   public final MediumTextView closeButton;
   public final AppCompatImageView closeImage;

   public CloseDialogBindingBase(View root, AppCompatImageView closeImage, DataBindingComponent bindingComponent, MediumTextView closeButton) {
      // The constructor's root-first order is put back into ViewDataBinding's component, root,
      // count order, with 0 observed fields.
      super(bindingComponent, root, 0);
      this.closeImage = closeImage;
      this.closeButton = closeButton;
   }
}
