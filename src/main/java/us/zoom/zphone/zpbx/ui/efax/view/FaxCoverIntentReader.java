/*
 * Reads the cover logo Uri extra from an intent.
 */
package us.zoom.zphone.zpbx.ui.efax.view;

import android.content.Intent;
import android.net.Uri;

public final class FaxCoverIntentReader {
    public static Object getCoverLogoUri(Intent intent) {
        // This typed overload exists only from API 33, and it returns null when the extra is
        // missing.
        return intent.getParcelableExtra("arg_cover_logo_uri", Uri.class);
    }
}
