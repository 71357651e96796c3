package us.zoom.zmsg.fragment.textmenu

/** Stand-in for the rich-text toolbar's callback (not in this tree): its one caller overrides nothing, so it has no members. */
open class RichTextToolbarCallback
