package us.zoom.proguard

/** Stand-in for the share viewer's default extension unit (a part of the share renderer, not in this tree). */
class DefaultExtensionUnit : ExtensionUnit
