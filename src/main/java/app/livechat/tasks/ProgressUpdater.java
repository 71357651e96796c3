/*
 * Runs on the main thread after each tick. It reports the current clip's progress to its listener,
 * with completed true once the player is gone. It then clears currentPkid and currentProgressKey
 * when no player remains.
 */
package app.livechat.tasks;

public class ProgressUpdater implements Runnable {
    public void run() {
        ProgressRegistry.ProgressListener listener = PlaybackState.currentPkid != null ? ProgressRegistry.listeners.get(PlaybackState.currentPkid) : null;
        if (PlaybackState.currentPkid == null) PlaybackState.resetPlayer();
        if (listener != null) {
            listener.onProgress(ProgressRegistry.getProgress(PlaybackState.currentPkid), PlaybackState.player == null);
        }
        if (PlaybackState.player == null) {
            PlaybackState.currentPkid = null;
            PlaybackState.currentProgressKey = null;
        }
    }
}
