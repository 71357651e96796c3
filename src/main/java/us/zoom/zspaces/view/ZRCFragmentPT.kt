package us.zoom.zspaces.view

/** The Rooms page of the pre-meeting process (process type 0), shown under its own tag. */
class ZRCFragmentPT : ZRCFragment()
