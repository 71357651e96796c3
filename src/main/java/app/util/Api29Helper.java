/*
 * Records a long-valued trace event only on API 29 and up; on older devices the call does nothing.
 */
package app.util;

import android.os.Build;

import androidx.core.view.Api29Impl;

public final class Api29Helper {

    public static final void recordLongEvent(long perfettoTrackId, String message) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Impl.recordLongEvent(perfettoTrackId, message);
        }
    }
}
