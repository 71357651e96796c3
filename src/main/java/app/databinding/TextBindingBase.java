package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.bratemex.aol.customview.NormalTextView;

public abstract class TextBindingBase extends ViewDataBinding {
   public final NormalTextView textView;

   public TextBindingBase(e_2 bindingComponent, View root, NormalTextView textView) {
      // The local field count is 0, so there are no fields to track; it holds one text view.
      super(root, 0, bindingComponent);
      this.textView = textView;
   }
}
