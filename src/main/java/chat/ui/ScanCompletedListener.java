/*
 * A media scan callback that does nothing, for callers that must pass a listener but need no
 * result.
 */
package chat.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Do nothing
    }
}
