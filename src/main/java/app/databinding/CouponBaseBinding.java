/*
 * Declares the views of a coupon and payment screen as public final fields. These include an
 * included toolbar binding, a StateProgressBar, a NestedScrollView, and several text and input
 * views. A subclass such as CouponBinding finds the views in a mapped array and passes them in
 * parameter order, and the constructor copies each one into the field of the same name. One local
 * field slot is reserved so that changes in the included toolbar binding can be observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;

public abstract class CouponBaseBinding extends ViewDataBinding {

	public final AppCompatTextView couponAmountLabel;
	public final LinearLayoutCompat appliedCouponAmount;
	public final NormalEditText cardLayout;
	public final BoldTextView couponAppliedLayout;
	public final AppCompatTextView couponCode;
	public final BoldTextView couponCodeCheck;
	public final AppCompatTextView couponDes;
	public final NormalTextView couponPayment;
	/**
	 * This is an included layout binding rather than a plain view; CouponBinding receives its
	 * change notices through local field 0 and runs its bindings alongside its own.
	 */
	public final ToolbarActionBinding description;
	public final NestedScrollView discountPrice;
	public final NormalTextView green;
	public final AppCompatTextView heading;
	public final NormalTextView invalidCouponCode;
	public final NormalTextView layoutToolbar;
	public final StateProgressBar llOuterLine;
	public final LinearLayoutCompat nestedScrollView;
	public final NormalTextView packageMode;
	public final BoldTextView percentage;
	public final NormalTextView price;
	public final LinearLayoutCompat radioGroup;

	/**
	 * All twenty arguments after the root must be passed in exactly this order, since subclasses
	 * supply them by position from the mapped array.
	 */
	public CouponBaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView couponAmountLabel,
			LinearLayoutCompat appliedCouponAmount, NormalEditText cardLayout, BoldTextView couponAppliedLayout,
			AppCompatTextView couponCode, BoldTextView couponCodeCheck, AppCompatTextView couponDes,
			NormalTextView couponPayment, ToolbarActionBinding description, NestedScrollView discountPrice,
			NormalTextView green, AppCompatTextView heading, NormalTextView invalidCouponCode,
			NormalTextView layoutToolbar, StateProgressBar llOuterLine, LinearLayoutCompat nestedScrollView,
			NormalTextView packageMode, BoldTextView percentage, NormalTextView price, LinearLayoutCompat radioGroup) {
		// The 1 reserves one local field id, 0, for the included toolbar binding.
		super(_bindingComponent, _root, 1);
		this.couponAmountLabel = couponAmountLabel;
		this.appliedCouponAmount = appliedCouponAmount;
		this.cardLayout = cardLayout;
		this.couponAppliedLayout = couponAppliedLayout;
		this.couponCode = couponCode;
		this.couponCodeCheck = couponCodeCheck;
		this.couponDes = couponDes;
		this.couponPayment = couponPayment;
		this.description = description;
		this.discountPrice = discountPrice;
		this.green = green;
		this.heading = heading;
		this.invalidCouponCode = invalidCouponCode;
		this.layoutToolbar = layoutToolbar;
		this.llOuterLine = llOuterLine;
		this.nestedScrollView = nestedScrollView;
		this.packageMode = packageMode;
		this.percentage = percentage;
		this.price = price;
		this.radioGroup = radioGroup;
	}
}
