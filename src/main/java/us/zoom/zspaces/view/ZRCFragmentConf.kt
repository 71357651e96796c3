package us.zoom.zspaces.view

/** The Rooms page of the conference process (any other process type), shown under its own tag. */
class ZRCFragmentConf : ZRCFragment()
