package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

public abstract class DisplayCategoryBindingBase extends ViewDataBinding {
   public final View displayCategoryRecyclerView;
   public final ToolbarActionBinding toolbarBinding;

   public DisplayCategoryBindingBase(e_2 bindingComponent, View root, ToolbarActionBinding toolbarBinding, View displayCategoryRecyclerView) {
      // The local field count of 1 matches the single toolbar binding held here.
      super(root, 1, bindingComponent);
      this.toolbarBinding = toolbarBinding;
      this.displayCategoryRecyclerView = displayCategoryRecyclerView;
   }
}
