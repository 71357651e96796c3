package view;

import com.bratemex.aol.model.ErrorMessage.ErrorMessageResponse;
import com.bratemex.aol.model.subscriptionplan.CompleteOrderResponse;
import com.bratemex.aol.model.subscriptionplan.CreateOrderResponse;
import com.bratemex.aol.model.subscriptionplan.ResponseCouponCode;

/**
 * The rental (prime) payment screen as its coroutines see it: coupon check, order creation and the
 * order status after checkout.
 */
public interface PaymentView {
    void onCouponResponse(ResponseCouponCode responseCouponCode);

    void onCouponError(String message);

    void onOrderCreated(CreateOrderResponse data);

    void onOrderError(ErrorMessageResponse errorMessageResponse);

    void onOrderCompleted(CompleteOrderResponse data);

    void onFailure(String message);

    void getMessage(String message);
}
