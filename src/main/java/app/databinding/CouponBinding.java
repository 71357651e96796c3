/*
 * Binds the coupon screen: mapBindings fills thirty-three slots from the view tree in one pass,
 * and the constructor hands them to the base class by index. The included toolbar binding is the
 * only observed field. Its change notices set the 1 bit of dirtyFlags; invalidateAll sets the
 * value 2 and also invalidates the toolbar; executeBindings clears the flags and then runs the
 * toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;

public final class CouponBinding extends CouponBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts at -1 so that every bit is set, but the invalidateAll call in the constructor
	 * replaces it with 2 before any binding runs.
	 */
	public long dirtyFlags = -1L;

	@Override
	protected final boolean onFieldChange(int localFieldId, Object fieldId, int object) {
		switch (localFieldId) {
			case 0 :
				return onChangeDescription((ToolbarActionBinding) fieldId, object);
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// The flags are cleared before the included binding runs, so a change it reports during
		// execution leaves a fresh dirty bit instead of being lost.
		executeBindingsOn(description);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included toolbar also counts, so the screen is not reported idle
		// while its toolbar still needs a rebind.
		return description.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		description.invalidateAll();
		requestRebind();
	}
	// Any change of the included toolbar binding marks this binding dirty
	private boolean onChangeDescription(ToolbarActionBinding description, int localFieldId) {
		// Only a field id of 0 marks this binding dirty; any other id reports no change. For
		// example, a notice with id 0 arriving after invalidateAll turns flags 2 into 3.
		if(localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
				return true;
		}
		return false;
	}
	static {
		// There are thirty-three slots in total. Slot 0 holds the root layout, whose include named
		// layout_toolbar is bound into slot 1 from R.layout.layout_toolbar, and slots 2 to 32 hold
		// the views listed below.
		sIncludes = new ViewDataBinding.IncludedLayouts(33);
		sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.stateProgressBar, 2);
		sViewsWithIds.put(R.id.text_state_1, 3);
		sViewsWithIds.put(R.id.text_state_3, 4);
		sViewsWithIds.put(R.id.text_state_4, 5);
		sViewsWithIds.put(R.id.switchPackLayout, 6);
		sViewsWithIds.put(R.id.heading, 7);
		sViewsWithIds.put(R.id.radio_group, 8);
		sViewsWithIds.put(R.id.green, 9);
		sViewsWithIds.put(R.id.title, 10);
		sViewsWithIds.put(R.id.price, 11);
		sViewsWithIds.put(R.id.description, 12);
		sViewsWithIds.put(R.id.llOuterLine, 13);
		sViewsWithIds.put(R.id.card_layout, 14);
		sViewsWithIds.put(R.id.packageMode, 15);
		sViewsWithIds.put(R.id.tvPrice, 16);
		sViewsWithIds.put(R.id.nestedScrollView, 17);
		sViewsWithIds.put(R.id.tvDescription, 18);
		sViewsWithIds.put(R.id.seeMoreLessButton, 19);
		sViewsWithIds.put(R.id.withoutCouponLayout, 20);
		sViewsWithIds.put(R.id.couponCode, 21);
		sViewsWithIds.put(R.id.invalidCouponCode, 22);
		sViewsWithIds.put(R.id.couponCodeCheck, 23);
		sViewsWithIds.put(R.id.withoutCoupon, 24);
		sViewsWithIds.put(R.id.couponAppliedLayout, 25);
		sViewsWithIds.put(R.id.couponDes, 26);
		sViewsWithIds.put(R.id.appliedCouponAmount, 27);
		sViewsWithIds.put(R.id.discountPrice, 28);
		sViewsWithIds.put(R.id.percentage, 29);
		sViewsWithIds.put(R.id.removeCoupon, 30);
		sViewsWithIds.put(R.id.validCouponCode, 31);
		sViewsWithIds.put(R.id.couponPayment, 32);
	}

	public CouponBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
		}
	// Views are taken from the mapped array by the indexes registered in the static block
	private CouponBinding(DataBindingComponent bindingComponent, View root, Object[] coupon) {
		// Each argument is taken by slot: for example, coupon[2], the view with id
		// stateProgressBar, becomes the StateProgressBar field llOuterLine, and coupon[1] becomes
		// the toolbar binding.
		super(bindingComponent, root, (AppCompatTextView) coupon[27], (LinearLayoutCompat) coupon[25], (NormalEditText) coupon[21], (BoldTextView) coupon[23], (AppCompatTextView) coupon[26], (BoldTextView) coupon[32], (AppCompatTextView) coupon[28], (NormalTextView) coupon[22], (ToolbarActionBinding) coupon[1], (NestedScrollView) coupon[17], (NormalTextView) coupon[15], (AppCompatTextView) coupon[29], (NormalTextView) coupon[30], (NormalTextView) coupon[19], (StateProgressBar) coupon[2], (LinearLayoutCompat) coupon[6], (NormalTextView) coupon[18], (BoldTextView) coupon[16], (NormalTextView) coupon[24], (LinearLayoutCompat) coupon[20]);
		if (description != null) {
			setContainedBinding(description);
		}
		((LinearLayoutCompat) coupon[0]).setTag(null);
		// Tagging the root with this binding lets DataBindingUtil.getBinding find the binding from
		// the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
