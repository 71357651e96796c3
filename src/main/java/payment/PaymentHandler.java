package payment;

/**
 * Hands the checkout result that the subscription screen receives on to the screen that started
 * the payment, which registers itself as the callback.
 */
public final class PaymentHandler {
    private static final PaymentHandler INSTANCE = new PaymentHandler();

    public Object callback;

    private PaymentHandler() {
    }

    public static PaymentHandler getInstance() {
        return INSTANCE;
    }

    public interface Callback {
        void onPaymentSuccess(String paymentId);

        void onPaymentError(int code, String response);
    }
}
