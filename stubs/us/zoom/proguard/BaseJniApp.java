package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's base of its native-module fronts (not in this tree): a front is
 * initialised once its module is set up and until it is torn down; each subclass names its log tag
 * and checks isInitialized before it reaches its native methods.
 */
public abstract class BaseJniApp {
    private boolean initialized;

    public abstract String getTag();

    public void initialize() {
        initialized = true;
    }

    public void unInitialize() {
        initialized = false;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
