package us.zoom.zmeetingmsg.model.msg;

import us.zoom.proguard.MessengerInstance;

/**
 * Stand-in for the in-meeting chat's messenger instance (not in this tree): the messenger instance of the meeting's
 * chat, as the team chat module is team chat's. The native engine is not rebuilt, so it holds no messenger.
 */
public class MeetingMessenger extends MessengerInstance {

    private static final MeetingMessenger instance = new MeetingMessenger();

    public static MeetingMessenger getInstance() {
        return instance;
    }
}
