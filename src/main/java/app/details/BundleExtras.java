/*
 * Reads the parcelable stored under the key "data" as a DownloadedVideo; returns null when the key
 * is absent.
 */
package app.details;

import android.os.Bundle;

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo;

public final class BundleExtras {
    public static Object getDownloadedVideo(Bundle bundle) {
        return bundle.getParcelable("data", DownloadedVideo.class);
    }
}
