package us.zoom.proguard

/** Stand-in for the meeting SDK's listener marker type (not in this tree): the native sinks' listener interfaces extend it. */
interface IListener2
