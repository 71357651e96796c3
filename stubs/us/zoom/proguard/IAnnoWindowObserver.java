package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's annotation-window observer (not in this tree): the callbacks that
 * AnnoWindowSink hands the engine's events to.
 */
public interface IAnnoWindowObserver {
    void onSetAnnoWindowFrame(int confInstType, long shareSourceId, long annoHandle, int left, int top, int right, int bottom);
    void onTextBoxBeginEditing(int confInstType, long shareSourceId, long annoHandle, int x, int y);
    void onTextBoxEndEditing(int confInstType, long shareSourceId, long annoHandle);
    void onUpdatePickStatus(int confInstType, long shareSourceId, long annoHandle, boolean hasPicked);
    void onUpdateScreenDpiScale(int confInstType, long shareSourceId, long annoHandle, float presenterDpi);
}
