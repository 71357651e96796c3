package app.host;

/**
 * Holds the screen that can close the activity hosting it; the active-plan screen registers itself.
 */
public final class HostRegistry {
    private static final HostRegistry INSTANCE = new HostRegistry();

    public Listener listener;

    private HostRegistry() {
    }

    public static HostRegistry getInstance() {
        return INSTANCE;
    }

    public interface Listener {
        void finishHost();
    }
}
