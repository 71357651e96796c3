package us.zoom.proguard

/** Stand-in for the SDK's link card listener type (not in this tree): what a link card entry hands its events to. */
interface HyperLinkEntryListener
