/*
 * Base class holding the five category list views in public final fields that its constructor sets
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.MediumTextView;

public abstract class CategoryListBindingBase extends ViewDataBinding {
   /**
    * Fields are declared in a different order from the constructor parameters; each one is
    * assigned by name, so declaration order has no effect.
    */
   public final RecyclerView categoryRecycler;
   public final RecyclerView contentRecycler;
   public final MediumTextView containerText;
   public final AppCompatCheckBox deleteCheckbox;
   public final ProgressBar progressBar;

   public CategoryListBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView categoryRecycler, RecyclerView contentRecycler, MediumTextView containerText, ProgressBar progressBar, AppCompatCheckBox deleteCheckbox) {
      // Passes 0 as the observed-field count, in line with CategoryListBinding2, whose
      // onFieldChange returns false for every call.
      super(bindingComponent, root, 0);
      this.categoryRecycler = categoryRecycler;
      this.contentRecycler = contentRecycler;
      this.containerText = containerText;
      this.progressBar = progressBar;
      this.deleteCheckbox = deleteCheckbox;
   }
}
