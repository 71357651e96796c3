package us.zoom.proguard

/** Stand-in for the phone module's contact avatar (not in this tree): the picture's local file and the name. */
class ContactAvatarInfo(val localPath: String?, val name: String?)
