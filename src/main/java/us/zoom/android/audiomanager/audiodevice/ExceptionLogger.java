/*
 * Appends an exception's message to the caller's prefix builder and logs it as an error.
 */
package us.zoom.android.audiomanager.audiodevice;

import us.zoom.proguard.Logger4;

public final class ExceptionLogger {
    public static void logException(Exception exc, StringBuilder builder, String str) {
        builder.append(exc.getMessage());
        Logger4.error(str, builder.toString());
    }
}
