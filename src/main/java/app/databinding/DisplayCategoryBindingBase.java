/*
 * Base class for a category display screen that keeps an included toolbar binding and one more
 * view as public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DisplayCategoryBindingBase extends ViewDataBinding {
   public final View displayCategoryRecyclerView;
   public final ToolbarActionBinding toolbarBinding;

   public DisplayCategoryBindingBase(DataBindingComponent bindingComponent, View root, ToolbarActionBinding toolbarBinding, View displayCategoryRecyclerView) {
      // Passing 1 reserves one observed local field, numbered 0, for the subclass to track.
      super(bindingComponent, root, 1);
      this.toolbarBinding = toolbarBinding;
      this.displayCategoryRecyclerView = displayCategoryRecyclerView;
   }
}
