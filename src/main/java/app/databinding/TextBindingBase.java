/*
 * Base class keeping a single text view as a public final field and passing 0 observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.NormalTextView;

public abstract class TextBindingBase extends ViewDataBinding {
   public final NormalTextView textView;

   public TextBindingBase(DataBindingComponent bindingComponent, View root, NormalTextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }
}
