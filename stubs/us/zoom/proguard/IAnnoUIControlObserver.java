package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's annotation-control observer (not in this tree): the callbacks that
 * AnnoUIControlSink hands the engine's events to.
 */
public interface IAnnoUIControlObserver {
    void onNotifyEvents(int confInstType, long shareSourceId, long annoHandle, byte[] data);
    void onSetAnnoToolHandle(int confInstType, long shareSourceId, long annoHandle, long toolbarViewHandle);
}
