/*
 * Data binding for a package purchase screen with a coupon entry flow and an included toolbar; it
 * declares no variables. Static tables describe 24 view slots: the root, the toolbar include and
 * 22 ids. Its own dirty-flag word is paired with a nested descriptionBinding. invalidateAll sets
 * bit 1 here and invalidates the nested binding before asking for a rebind. executeBindings clears
 * the word, then runs the nested bindings. hasPendingBindings is true if either is pending.
 * onFieldChange marks bit 0 when the included toolbar reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;

public final class PackageCouponBinding extends BaseCouponBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   // Bit 0: included toolbar changed; bit 1: everything invalidated.
   public long mDirtyFlags;

   static {
      // 24 slots cover index 0 plus indices 1 through 23 used below.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(24);
      sIncludes = layouts;
      // Index 1 goes to the include, which is why sViewsWithIds start at 2.
      layouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.packageName, 2);
      sViewsWithIds.put(R.id.card_view, 3);
      sViewsWithIds.put(R.id.llOuterLine, 4);
      sViewsWithIds.put(R.id.card_layout, 5);
      sViewsWithIds.put(R.id.packageMode, 6);
      sViewsWithIds.put(R.id.price, 7);
      sViewsWithIds.put(R.id.nestedScrollView, 8);
      sViewsWithIds.put(R.id.description, 9);
      sViewsWithIds.put(R.id.seeMoreLessButton, 10);
      sViewsWithIds.put(R.id.withoutCouponLayout, 11);
      sViewsWithIds.put(R.id.couponCode, 12);
      sViewsWithIds.put(R.id.invalidCouponCode, 13);
      sViewsWithIds.put(R.id.couponCodeCheck, 14);
      sViewsWithIds.put(R.id.withoutCoupon, 15);
      sViewsWithIds.put(R.id.couponAppliedLayout, 16);
      sViewsWithIds.put(R.id.couponDes, 17);
      sViewsWithIds.put(R.id.appliedCouponAmount, 18);
      sViewsWithIds.put(R.id.discountPrice, 19);
      sViewsWithIds.put(R.id.percentage, 20);
      sViewsWithIds.put(R.id.removeCoupon, 21);
      sViewsWithIds.put(R.id.validCouponCode, 22);
      sViewsWithIds.put(R.id.couponPayment, 23);
   }

   /**
    * Forwards the component, root, seventeen views and the toolbar binding to BaseCouponBinding in
    * the order received.
    */
   public PackageCouponBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView appliedCouponAmount, LinearLayoutCompat couponAppliedLayout, NormalEditText couponCode, NormalTextView couponCodeCheck, AppCompatTextView couponDes, BoldTextView couponPayment, NormalTextView description, AppCompatTextView discountPrice, NormalTextView invalidCouponCode, ToolbarActionBinding toolbar, NestedScrollView nestedScrollView, NormalTextView packageMode, MediumTextView packageName, BoldTextView percentage, NormalTextView price, NormalTextView removeCoupon, NormalTextView seeMoreLessButton, LinearLayoutCompat withoutCouponLayout) {
      super(bindingComponent, root, appliedCouponAmount, couponAppliedLayout, couponCode, couponCodeCheck, couponDes, couponPayment, description, discountPrice, invalidCouponCode, toolbar, nestedScrollView, packageMode, packageName, percentage, price, removeCoupon, seeMoreLessButton, withoutCouponLayout);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Flags are cleared under the lock first, so a change that arrives while the nested bindings
      // run sets a fresh bit rather than being wiped.
      executeBindingsOn(this.descriptionBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // This object's own flags are checked first, under the lock; only when they are 0 does the
      // answer depend on descriptionBinding.
      return this.descriptionBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 2 replaces any earlier bit, such as 1, so the word stays exactly 2 until
         // executeBindings or onFieldChange changes it.
         this.mDirtyFlags = 2L;
      }

      this.descriptionBinding.invalidateAll();
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 with field id 0 counts. For instance, flags of 2 become 3 (2 | 1) and
      // true is returned; any other pair returns false and leaves the flags untouched.
      if (localFieldId == 0) {
         ToolbarActionBinding toolbar = (ToolbarActionBinding) object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
      }

      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }
}
