package us.zoom.zmsg.ptapp.trigger;

import us.zoom.zmsg.ptapp.callback.ZoomMessengerSpeedDialBuddyGroupUI;

/**
 * Stand-in for the messaging engine's speed-dial group (not in this tree): the engine answers a request through
 * the UI sinks added here. No engine runs, so no messenger hands one out.
 */
public class ZoomMessengerSpeedDialBuddyGroup {

    public void addUISink(ZoomMessengerSpeedDialBuddyGroupUI sink) {
    }

    public void removeUISink(ZoomMessengerSpeedDialBuddyGroupUI sink) {
    }

    /** Asks the engine for the speed-dial contacts: without it, not sent. */
    public boolean requestSpeedDialContacts() {
        return false;
    }

    /** Asks the engine to store the speed-dial contacts: without it, not sent. */
    public boolean syncSpeedDialContacts(com.belrozo.videobox.ptapp.PTAppProtos.UCSDialContactListProto contacts) {
        return false;
    }
}
