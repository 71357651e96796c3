package us.zoom.component.sdk.premeetingdef

/**
 * Stand-in for the meeting SDK's room-device entry (not in this tree): one room system that the
 * engine adds to the list handed to ZmPTMeetingHelperNativeAPI.getRoomDevices2. No caller here reads
 * its fields, so it declares none.
 */
class RoomDevice
