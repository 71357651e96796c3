package us.zoom.proguard

/** Stand-in for the meeting SDK's messenger host type (not in this tree): a screen that hosts the messenger; no caller asks it anything. */
interface IMessengerInstHost
