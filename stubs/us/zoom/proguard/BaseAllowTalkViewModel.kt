package us.zoom.proguard

/** Stand-in for the meeting SDK's allow-talk view model type (not in this tree): the name it is found by. */
interface BaseAllowTalkViewModel
