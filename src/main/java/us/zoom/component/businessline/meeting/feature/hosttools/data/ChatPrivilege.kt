/*
 * Enumerates four chat privilege levels: ALL, HOST_COHOST, HOST_ONLY and NONE.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.data

public enum class ChatPrivilege {
    ALL,
    HOST_COHOST,
    HOST_ONLY,
    NONE
}
