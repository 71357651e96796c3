package us.zoom.proguard

/** Stand-in for the meeting SDK's spotlight service type (not in this tree): the name its controller is found by. */
interface SpotlightService
