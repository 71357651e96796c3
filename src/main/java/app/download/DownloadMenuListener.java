/*
 * Handles the popup menu for one download. Cancel and delete remove it through the
 * DownloadTracker, while resume and pause change its stop reason through DownloadService. Each
 * action then calls the matching LifecycleCallbacks hook.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadService;
import com.bratemex.aol.R;
import com.bratemex.aol.downloader.MyDownloadService;

import download.LifecycleCallbacks;

public final class DownloadMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DownloadTracker host;
    public final Download download;
    public final LifecycleCallbacks actions;
    public final Context context;

    public DownloadMenuListener(DownloadTracker host, Download download, LifecycleCallbacks actions, Context context) {
        this.host = host;
        this.download = download;
        this.actions = actions;
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // An unknown item id falls through with no action, yet the click is still reported as
        // handled by returning true.
        int itemId = item.getItemId();
        if (itemId == R.id.cancel_download
                || itemId == R.id.delete_download) {
            Uri uri = download.request.uri;
            host.removeDownload(uri);
            actions.onRelease();
        } else if (itemId == R.id.resume_download) {
            new MyDownloadService();
            // STOP_REASON_NONE clears the stop reason so the download can run again; the last
            // argument, true, asks for the service to be started in the foreground.
            DownloadService.sendSetStopReason(context,
                    MyDownloadService.class,
                    download.request.id,
                    Download.STOP_REASON_NONE,
                    true);
            actions.onResume();
        } else if (itemId == R.id.pause_download) {
            new MyDownloadService();
            // a non-zero stop reason stops the download
            DownloadService.sendSetStopReason(context,
                    MyDownloadService.class,
                    download.request.id,
                    1,
                    false);
            actions.onPause();
        }
        return true;
    }
}
