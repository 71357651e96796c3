package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;

/**
 * Views arrive through the constructor and go to BaseCouponBinding unchanged; this class only
 * tracks dirty state for itself and the included toolbar.
 */
public final class PackageCouponBinding extends BaseCouponBinding {
   public static final ViewDataBinding.d_2 includes;
   public static final SparseIntArray viewIds;
   // Bit 0: included toolbar changed; bit 1: everything invalidated.
   public long mDirtyFlags;

   static {
      // 24 slots cover index 0, the toolbar include at 1 and the view ids at 2 through 23. The
      // size must stay above the largest index used.
      ViewDataBinding.d_2 layouts = new ViewDataBinding.d_2(24);
      includes = layouts;
      // Index 1 goes to the include, which is why viewIds start at 2.
      layouts.a(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.packageName, 2);
      viewIds.put(R.id.card_view, 3);
      viewIds.put(R.id.llOuterLine, 4);
      viewIds.put(R.id.card_layout, 5);
      viewIds.put(R.id.packageMode, 6);
      viewIds.put(R.id.price, 7);
      viewIds.put(R.id.nestedScrollView, 8);
      viewIds.put(R.id.description, 9);
      viewIds.put(R.id.seeMoreLessButton, 10);
      viewIds.put(R.id.withoutCouponLayout, 11);
      viewIds.put(R.id.couponCode, 12);
      viewIds.put(R.id.invalidCouponCode, 13);
      viewIds.put(R.id.couponCodeCheck, 14);
      viewIds.put(R.id.withoutCoupon, 15);
      viewIds.put(R.id.couponAppliedLayout, 16);
      viewIds.put(R.id.couponDes, 17);
      viewIds.put(R.id.appliedCouponAmount, 18);
      viewIds.put(R.id.discountPrice, 19);
      viewIds.put(R.id.percentage, 20);
      viewIds.put(R.id.removeCoupon, 21);
      viewIds.put(R.id.validCouponCode, 22);
      viewIds.put(R.id.couponPayment, 23);
   }

   /**
    * Unlike TabsBinding, this constructor does not call h(), so mDirtyFlags stays 0 until h() or
    * k() sets a bit.
    */
   public PackageCouponBinding(e_2 bindingComponent, View root, AppCompatTextView appliedCouponAmount, LinearLayoutCompat couponAppliedLayout, NormalEditText couponCode, NormalTextView couponCodeCheck, AppCompatTextView couponDes, BoldTextView couponPayment, NormalTextView description, AppCompatTextView discountPrice, NormalTextView invalidCouponCode, ToolbarActionBinding toolbar, NestedScrollView nestedScrollView, NormalTextView packageMode, MediumTextView packageName, BoldTextView percentage, NormalTextView price, NormalTextView removeCoupon, NormalTextView seeMoreLessButton, LinearLayoutCompat withoutCouponLayout) {
      // Arguments are positional. Swapping two views of the same type still compiles but binds the
      // wrong view.
      super(bindingComponent, root, appliedCouponAmount, couponAppliedLayout, couponCode, couponCodeCheck, couponDes, couponPayment, description, discountPrice, invalidCouponCode, toolbar, nestedScrollView, packageMode, packageName, percentage, price, removeCoupon, seeMoreLessButton, withoutCouponLayout);
   }

   @Override
   public final void d() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Own flags are cleared before the toolbar binding's e() is called.
      this.toolbarBinding.e();
   }

   @Override
   public final boolean g() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Own flags are read under the lock. The toolbar is asked only when they are zero, and
      // outside the lock.
      return this.toolbarBinding.g();
   }

   @Override
   public final void h() {
      synchronized(this) {
         // This is an assignment, not an OR, so the value is exactly 2 after every h() and any
         // pending bit 0 is dropped.
         this.mDirtyFlags = 2L;
      }

      this.toolbarBinding.h();
      this.l();
   }

   @Override
   public final boolean k(int localFieldId, int fieldId, Object object) {
      // Local field 0 holds the toolbar. Only its field id 0 sets bit 0; every other change
      // returns false.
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
}
