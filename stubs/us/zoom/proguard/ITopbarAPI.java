package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's top-bar API (not in this tree): which of the meeting top bar's
 * buttons may show.
 */
public interface ITopbarAPI {
    boolean canShowMinimizeBtn();

    boolean canShowRoomOptionBtn();

    boolean canShowSoundOutputBtn();

    boolean canShowTransferRoomBtn();
}
