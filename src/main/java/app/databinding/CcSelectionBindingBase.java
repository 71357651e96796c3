/*
 * Base class keeping the selection popup's recycler view, row layout and text view as public final
 * fields set by its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CcSelectionBindingBase extends ViewDataBinding {
   public final LinearLayoutCompat actionCCRecyclerView;
   public final AppCompatTextView ccSelectionText;
   public final RecyclerView recyclerView;

   public CcSelectionBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, LinearLayoutCompat actionCCRecyclerView, AppCompatTextView ccSelectionText) {
      // Passes 0 observed fields. The constructor takes recyclerView first, although that field is
      // declared last.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.actionCCRecyclerView = actionCCRecyclerView;
      this.ccSelectionText = ccSelectionText;
   }
}
