package us.zoom.zmsg.ptapp.trigger;

/**
 * Stand-in for the team chat engine's deep-link manager (not in this tree): a request for the user's 1:1
 * chat link goes to the engine, whose answer comes through {@code DeepLinkV2ManagerUI}. No engine
 * hands one out here ({@link ZoomMessenger#getDeepLinkManager()}).
 */
public class DeepLinkV2Manager {
    /** Asks for the link; not sent without the engine. */
    public boolean make1to1Link() {
        return false;
    }
}
