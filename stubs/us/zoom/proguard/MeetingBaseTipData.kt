package us.zoom.proguard

/** Stand-in for the meeting SDK's tip data (not in this tree): a tip the tip page shows; its kinds wait with their callers. */
abstract class MeetingBaseTipData
