/*
 * Holds a singleton instance and a log tag equal to the full class name,
 * app.dashboard.handlers.LogTags.
 */
package app.dashboard.handlers;

public final class LogTags {
    public static final LogTags instance = new LogTags();
    public static final String TAG = LogTags.class.getName();
}
