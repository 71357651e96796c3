/*
 * Abstract data-binding base for a coupon screen's view set. It covers an edit field for a code,
 * text labels for coupon, package and payment details, two linear layouts, a scroll container, and
 * a nested ToolbarActionBinding. Every reference arrives through one long constructor and is kept
 * in a public final field. It has no binding logic of its own: executeBindings and the other
 * abstract ViewDataBinding hooks are left to concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;

public abstract class BaseCouponBinding extends  ViewDataBinding{
    public final LinearLayoutCompat appliedCouponAmountLayout;

    public final NormalEditText cardInput;

    public final NormalTextView cardText;

    public final NormalTextView couponAmountText;

    public final AppCompatTextView couponAppliedText;

    public final BoldTextView couponCodeText;

    public final NormalTextView couponCodeCheckText;

    public final AppCompatTextView couponDescriptionText;

    public final NormalTextView couponPaymentText;

    /**
     * Another binding object nested inside this one; its views are reached through it rather than
     * through fields of this class.
     */
    public final ToolbarActionBinding descriptionBinding;

    public final NestedScrollView discountScrollView;

    public final NormalTextView invalidCouponText;

    public final BoldTextView nestedText;

    public final AppCompatTextView headerText;

    public final MediumTextView toolbarText;

    public final NormalTextView packageModeText;

    public final NormalTextView packageNameText;

    public final LinearLayoutCompat percentageLayout;

    /**
     * Parameters are matched by position, and their order differs from the field order. headerText
     * comes first, couponAmountText sits near the end, and amountLayout feeds
     * appliedCouponAmountLayout. Several neighbouring parameters share a type (NormalTextView,
     * AppCompatTextView, BoldTextView), so a swap still compiles.
     */
    public BaseCouponBinding(DataBindingComponent dataBindingComponent, View view,
                             AppCompatTextView headerText,
                             LinearLayoutCompat amountLayout,
                             NormalEditText cardInput,
                             NormalTextView cardText,
                             AppCompatTextView couponAppliedText,
                             BoldTextView couponCodeText,
                             NormalTextView couponCodeCheckText,
                             AppCompatTextView couponDescriptionText,
                             NormalTextView couponPaymentText,
                             ToolbarActionBinding descriptionBinding,
                             NestedScrollView discountScrollView,
                             NormalTextView invalidCouponText,
                             MediumTextView toolbarText,
                             BoldTextView nestedText,
                             NormalTextView packageModeText,
                             NormalTextView packageNameText,
                             NormalTextView couponAmountText,
                             LinearLayoutCompat percentageLayout) {
        // The third argument, 1, reserves one local observed-field slot in ViewDataBinding, where
        // the bases holding only plain views pass 0.
        super(dataBindingComponent, view, 1);

       this.headerText=headerText;
        this.appliedCouponAmountLayout = amountLayout;
        this.cardInput=cardInput;
        this.cardText=cardText;
        this.couponAppliedText=couponAppliedText;
        this.couponCodeText=couponCodeText;
        this.couponCodeCheckText=couponCodeCheckText;

        this.couponAmountText=couponAmountText;
        this.couponDescriptionText = couponDescriptionText;
        this.couponPaymentText=couponPaymentText;
        this.descriptionBinding=descriptionBinding;
        this.discountScrollView=discountScrollView;
        this.invalidCouponText=invalidCouponText;
        this.toolbarText=toolbarText;

        this.nestedText = nestedText;
        this.packageModeText=packageModeText;
        this.packageNameText=packageNameText;
        this.percentageLayout=percentageLayout;
    }

}
