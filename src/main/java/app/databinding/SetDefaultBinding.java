/*
 * Data binding for a screen with HD and SD cards, a checkbox and a done control, declaring no
 * variables. The public constructor gathers the views through mapBindings, and the private one
 * passes them to SetDefaultBindingBase. It then tags the root and calls invalidateAll, so the
 * dirty-flag word holds 1 until the first executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class SetDefaultBinding extends SetDefaultBindingBase {
   public static final SparseIntArray viewIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.setDefaultCheckbox, 1);
      viewIds.put(R.id.cardHd, 2);
      viewIds.put(R.id.hdIcon, 3);
      viewIds.put(R.id.hd_quality, 4);
      viewIds.put(R.id.cardSd, 5);
      viewIds.put(R.id.sdIcon, 6);
      viewIds.put(R.id.sd_quality, 7);
      viewIds.put(R.id.done, 8);
   }

   public SetDefaultBinding(DataBindingComponent bindingComponent, View root) {
      // Builds a 9-slot array, with slot 0 for the ConstraintLayout and slots 1 to 8 from viewIds;
      // there are no included layouts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
   }

   // bindings holds the views found in the layout, indexed as in viewIds.
   private SetDefaultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each field gets the slot shown: doneButton gets slot 3 (hdIcon), hdIconText slot 4
      // (hd_quality), hdQualityButton slot 6 (sdIcon), sdIconText slot 7 (sd_quality), cardSdText
      // slot 8 (done) and sdQualityCheckbox slot 1 (setDefaultCheckbox).
      super(bindingComponent, root, (CardView) bindings[2], (CardView) bindings[5], (MediumTextView) bindings[8],
            (AppCompatRadioButton) bindings[3], (MediumTextView) bindings[4], (AppCompatRadioButton) bindings[6],
            (MediumTextView) bindings[7], (CheckBox) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // This tag lets the root view be traced back to this binding.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
