package us.zoom.proguard;

/** Stand-in for the meeting SDK's obfuscated event source (not in this tree): only its listener type. */
public final class n55 {
    private n55() {
    }

    /** A listener of the SDK's UI events. */
    public interface b_2 {
        void a(t22 event);
    }
}
