/*
 * Base class for an okay dialog that keeps an icon image and a text button as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.MediumTextView;

public abstract class OkayDialogBindingBase extends ViewDataBinding {
   public final AppCompatImageView iconImage;
   public final MediumTextView okayButton;

   public OkayDialogBindingBase(View root, AppCompatImageView iconImage, DataBindingComponent bindingComponent, MediumTextView okayButton) {
      // Root comes before the component in the parameters; here they are put back in
      // ViewDataBinding's order, with 0 observed fields.
      super(bindingComponent, root, 0);
      this.okayButton = okayButton;
      this.iconImage = iconImage;
   }
}
