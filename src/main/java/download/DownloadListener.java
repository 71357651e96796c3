/*
 * Callback that receives an ExoPlayer Download each time that download changes.
 */
package download;

import com.google.android.exoplayer2.offline.Download;

public interface DownloadListener {
    void onDownloadChanged(Download download);
}
