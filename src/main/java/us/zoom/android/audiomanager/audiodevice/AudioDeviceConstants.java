/*
 * Empty final class with no members or behaviour.
 */
package us.zoom.android.audiomanager.audiodevice;

public final class AudioDeviceConstants {
}
