package us.zoom.proguard

/** A list sort order (in no file): compares two items. */
interface ItemSorter<T> : Comparator<T>
