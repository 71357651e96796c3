package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's push-notification event listener (not in this tree): what PTZpnsSink
 * hands the engine's push events to. Each listener overrides the events it handles.
 */
public interface PushEventListener extends IListener2 {
    default void onPushLoginStatus(int status) {
    }

    default void onPushPropertyModuleSettingData(String reqId, int action, String property, String configStr,
            long configNum, long result, boolean useConfigStr) {
    }

    default void onPushNotifyClinicalNoteEvent(String noteName, int fileStatus) {
    }
}
