package listener;

/**
 * A screen that downloads the invoice of the active plan when asked.
 */
public interface DownloadListener {
    void onDownloadRequested();
}
