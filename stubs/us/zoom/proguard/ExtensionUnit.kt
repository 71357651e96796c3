package us.zoom.proguard

/** Stand-in for the share viewer's extension-unit type (not in this tree): a unit added to the viewer's controller. */
interface ExtensionUnit
