package payment;

/**
 * Hands the checkout result that the subscription screen receives on to the screen that started
 * the payment, which registers itself as the listener.
 */
public final class PaymentResultRelay {
    private static final PaymentResultRelay INSTANCE = new PaymentResultRelay();

    public Listener listener;

    private PaymentResultRelay() {
    }

    public static PaymentResultRelay getInstance() {
        return INSTANCE;
    }

    public interface Listener {
        /** The gateway took the payment with this id; the order's status is still to be checked. */
        void onPaymentVerified(String paymentId);

        /** The gateway gave up: code 0 is a cancellation, any other code a failure. */
        void onPaymentCallback(int code, String message);
    }
}
