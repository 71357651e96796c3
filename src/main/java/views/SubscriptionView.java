package views;

import com.bratemex.aol.model.ErrorMessage.ErrorMessageResponse;
import com.bratemex.aol.model.subscriptionplan.CompleteOrderResponse;
import com.bratemex.aol.model.subscriptionplan.CreateOrderResponse;
import com.bratemex.aol.model.subscriptionplan.ResponseCouponCode;
import com.bratemex.aol.model.subscriptionplan.ResponseSubscriptionPlan;

import app.launcher.OnOptionSelectedListener;

/**
 * A subscription screen as its ViewModels see it. The plan list and the coupon step each answer
 * the calls of their own step, so every call does nothing unless the screen takes it.
 */
public interface SubscriptionView extends OnOptionSelectedListener {
    @Override
    default void onSelect(int position, String title) {
    }

    default void onPlansLoaded(ResponseSubscriptionPlan plan) {
    }

    default void onSubscriptionPlan(ResponseSubscriptionPlan response) {
    }

    default void onError(ErrorMessageResponse response) {
    }

    default void onCouponApplied(ResponseCouponCode responseCouponCode) {
    }

    default void onCouponResponse(ResponseCouponCode responseCouponCode) {
    }

    default void showCouponError(ErrorMessageResponse error) {
    }

    default void onOrderCreated(CreateOrderResponse response) {
    }

    default void openCheckout(CreateOrderResponse response) {
    }

    default void onOrderError(String message) {
    }

    default void onOrderCompleted(CompleteOrderResponse completeOrderResponse) {
    }

    default void onPaymentSuccess(CompleteOrderResponse completeOrderResponse) {
    }

    default void onPaymentError(String error) {
    }
}
