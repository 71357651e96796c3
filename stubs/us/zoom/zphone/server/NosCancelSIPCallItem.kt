package us.zoom.zphone.server

/**
 * Stand-in for the phone engine's cancelled push call (not in this tree): a type that the call
 * service's listeners name; nothing in this tree makes one.
 */
class NosCancelSIPCallItem
