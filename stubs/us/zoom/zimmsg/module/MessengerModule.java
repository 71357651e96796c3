package us.zoom.zimmsg.module;

import us.zoom.proguard.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;

/**
 * Stand-in for the team chat module's engine front (not in this tree): the messenger instance of team chat. The
 * native engine is not rebuilt, so the module holds no messenger.
 */
public class MessengerModule extends MessengerInstance {

    private static final MessengerModule instance = new MessengerModule();

    public static MessengerModule getInstance() {
        return instance;
    }

    /** Starts the team chat engine: there is none to start here, so the module still holds no messenger. */
    public void initialize() {
    }

    private final ZMBuddySyncInstance buddySyncInstance = new ZMBuddySyncInstance();

    /** The module's contact sync. */
    public ZMBuddySyncInstance getBuddySyncInstance() {
        return buddySyncInstance;
    }

    /** The engine's search manager: none without the engine. */
    @androidx.annotation.Nullable
    public us.zoom.zmsg.ptapp.mgr.SearchMgr getSearchMgr() {
        return null;
    }

    public boolean hasZoomMessenger() {
        return getZoomMessenger() != null;
    }

    /** Whether team chat is off for this account: with no messenger engine there is no team chat, so it is. */
    public boolean isIMDisabled() {
        return true;
    }
}
