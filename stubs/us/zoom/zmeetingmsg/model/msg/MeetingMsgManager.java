package us.zoom.zmeetingmsg.model.msg;

/**
 * Stand-in for the in-meeting chat's manager (not in this tree), which the meeting screen starts and stops with the
 * meeting: it would bring up the meeting chat's side of the native messaging engine. The engine is not rebuilt, so
 * there is nothing to start or stop.
 */
public class MeetingMsgManager {

    private static final MeetingMsgManager instance = new MeetingMsgManager();

    public static MeetingMsgManager getInstance() {
        return instance;
    }

    public void initialize() {
    }

    public void unInitialize() {
    }
}
