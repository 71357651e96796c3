/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package us.zoom.android.audiomanager.audiodevice;

public final class AudioDeviceHelper {
}
