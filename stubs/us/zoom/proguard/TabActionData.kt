package us.zoom.proguard

/** Stand-in for the data the tab host hands on with a tab action (not in this tree); its kinds implement it. */
interface TabActionData
