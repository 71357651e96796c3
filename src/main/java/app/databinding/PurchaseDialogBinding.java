/*
 * Abstract binding that keeps four ready-made views, an icon image and three text views, as public
 * final fields for subclasses and callers. Its constructor first calls ViewDataBinding with 0 as
 * the count of observable local fields, so no field changes are tracked at this level, and then
 * stores each argument unchecked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PurchaseDialogBinding extends ViewDataBinding {

  
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  
  public final com.bratemex.aol.customview.NormalTextView closeText;
  
  public final com.bratemex.aol.customview.MediumTextView messageText;
  
  public final com.bratemex.aol.customview.MediumTextView purchaseText;

  public PurchaseDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final androidx.appcompat.widget.AppCompatImageView iconImage, final com.bratemex.aol.customview.NormalTextView closeText, final com.bratemex.aol.customview.MediumTextView messageText, final com.bratemex.aol.customview.MediumTextView purchaseText) {
        super(bindingComponent, root, 0);
          this.iconImage = iconImage;
          this.closeText = closeText;
          this.messageText = messageText;
          this.purchaseText = purchaseText;
      }

}
