/*
 * Base class holding eight views of the default-setting screen as public final fields, each set
 * once from the constructor argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.MediumTextView;

public abstract class SetDefaultBindingBase extends ViewDataBinding {
   /**
    * The view each field holds is decided by the slot SetDefaultBinding passes for it, not by the
    * field's name.
    */
   public final CardView cardHdLayout;
   public final CardView cardSdLayout;
   public final MediumTextView cardSdText;
   public final AppCompatRadioButton doneButton;
   public final MediumTextView hdIconText;
   public final AppCompatRadioButton hdQualityButton;
   public final MediumTextView sdIconText;
   public final CheckBox sdQualityCheckbox;

   public SetDefaultBindingBase(DataBindingComponent bindingComponent, View root, CardView cardHdLayout, CardView cardSdLayout, MediumTextView cardSdText, AppCompatRadioButton doneButton, MediumTextView hdIconText, AppCompatRadioButton hdQualityButton, MediumTextView sdIconText, CheckBox sdQualityCheckbox) {
      // Passes 0, so ViewDataBinding sets up no observed local fields for this binding.
      super(bindingComponent, root, 0);
      this.cardHdLayout = cardHdLayout;
      this.cardSdLayout = cardSdLayout;
      this.cardSdText = cardSdText;
      this.doneButton = doneButton;
      this.hdIconText = hdIconText;
      this.hdQualityButton = hdQualityButton;
      this.sdIconText = sdIconText;
      this.sdQualityCheckbox = sdQualityCheckbox;
   }
}
