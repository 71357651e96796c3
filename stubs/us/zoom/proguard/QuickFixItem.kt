package us.zoom.proguard

/** A step of a quick fix (in no file; written from the quick fix screen): the text its row shows. */
class QuickFixItem(val text: CharSequence)
