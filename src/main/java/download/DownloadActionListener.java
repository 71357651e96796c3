package download;

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo;
import com.google.android.exoplayer2.offline.DownloadRequest;
import java.util.ArrayList;

/**
 * Receives the downloaded videos of a content item, looked up for a pending download request.
 */
public interface DownloadActionListener {
    void onDownloadReady(ArrayList<DownloadedVideo> downloadedVideos, DownloadRequest downloadRequest, String contentId);
}
