package us.zoom.proguard;

/** Stand-in for the meeting SDK's audio device helper service (not in this tree): one kind before Android S, one from S. */
public class AudioCommDeviceHelper {
    public static class MessengerFactory extends AudioCommDeviceHelper {
    }

    public static class Companion extends AudioCommDeviceHelper {
    }
}
