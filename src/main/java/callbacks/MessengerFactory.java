package callbacks;

/**
 * Holds the plan screen that can leave the subscription flow; the plan screen registers itself.
 */
public final class MessengerFactory {
    private static final MessengerFactory INSTANCE = new MessengerFactory();

    public Listener listener;

    private MessengerFactory() {
    }

    public static MessengerFactory getInstance() {
        return INSTANCE;
    }

    public interface Listener {
        void exitScreen();
    }
}
